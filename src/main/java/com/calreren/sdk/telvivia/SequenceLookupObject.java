/*
 * Wraps a sequence so expressions can both iterate it and pick one element by name. iterator hands
 * out the source's own iterator. resolve walks the source and returns the first element whose
 * predicate result equals the token. A token for which w2 is true gives null, and no match throws
 * NOT_FOUND. Each call starts a fresh source iterator, so the source must allow repeated
 * iteration.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;

public final class SequenceLookupObject implements kotlin.sequences.Sequence, JsMemberLookup {
    /**
     * Maps an element to the key that tokens are compared with; FormObject supplies
     * FormFieldValue.
     */
    public final Function1 predicate;
    public final kotlin.sequences.Sequence source;

    public SequenceLookupObject(kotlin.sequences.Sequence source, Function1 consumer2) {
        this.source = source;
        this.predicate = consumer2;
    }

    @Override // com.calreren.sdk.telvivia.JsMemberLookup
    public final Object resolve(ParseStack parseStack, String token) {
        try {
            Object obj;
            Intrinsics.checkNotNullParameter(parseStack, "<this>");
            Intrinsics.checkNotNullParameter(token, "token");
            if (kotlin.text.o_2.w2(token)) {
                return null;
            }
            Iterator it2 = this.source.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                // The first match wins: with keys a, b, a, the first element keyed a is returned.
                if (Intrinsics.areEqual(this.predicate.invoke(obj), token)) {
                    break;
                }
            }
            // A null element that matches the token cannot be told apart from no match, so it also
            // ends in NOT_FOUND.
            if (obj == null) {
                JGOJsLookupError.Companion.getClass();
                throw JGOJsLookupError.NOT_FOUND;
            }
            return obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        return this.source.iterator();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
