/*
 * Resolves member access on lists and list-like values for the expression language. resolveMember
 * passes a List directly to lookupListMember. Any other value goes through coil.a_2.Q: a non-null
 * Sequence is converted by q_2.F2 and then looked up, and a null result goes to g0_2.H0.
 * lookupListMember first tries the token as an index through n_2.o2. It then maps array method
 * names to ArrayFunction or ArrayIterationFunction objects built around the list. Unknown names
 * throw NOT_FOUND, and resolveRoot never produces a value.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

import java.util.List;

import intrinsics.Intrinsics;

public final class ListMemberLookup implements JsLookup {
    public static final ListMemberLookup INSTANCE = new ListMemberLookup();

    /**
     * The null checks come after the index attempt, so a numeric token returns before they run.
     */
    public static Object lookupListMember(List list, String str, ParseStack parseStack) {
        try {
            // A numeric token indexes into the list
            Number number = kotlin.text.n_2.o2(str);
            // The index is the Number's intValue, so a fractional value is truncated: 1.9 becomes
            // 1. The result of y1 is returned directly, and method names are not considered.
            if (number != null) {
                return kotlin.collections.s_2.y1(number.intValue(), list);
            }
            Intrinsics.checkNotNullParameter(list, "value");
            Intrinsics.checkNotNullParameter(parseStack, "context");
            // Names bound to ArrayIterationFunction also receive parseStack; the others receive
            // only the list. Each class's int is distinct per name, 0 to 9 for
            // ArrayIterationFunction and 0 to 7 for ArrayFunction, so changing a name's number
            // changes which behaviour it is bound to.
            switch (str) {
                case "findLastIndex":
                    return new ArrayIterationFunction(list, parseStack, 5);
                case "concat":
                    return new ArrayFunction(list, 5);
                case "filter":
                    return new ArrayIterationFunction(list, parseStack, 9);
                case "length":
                    // length is computed now as a plain Integer, not wrapped in a function object.
                    return Integer.valueOf(list.size());
                case "reduce":
                    return new ArrayIterationFunction(list, parseStack, 8);
                case "findLast":
                    return new ArrayIterationFunction(list, parseStack, 3);
                case "lastIndexOf":
                    return new ArrayFunction(list, 3);
                case "at":
                    return new ArrayFunction(list, 0);
                case "map":
                    return new ArrayIterationFunction(list, parseStack, 7);
                case "find":
                    return new ArrayIterationFunction(list, parseStack, 2);
                case "join":
                    return new ArrayFunction(list, 6);
                case "some":
                    return new ArrayIterationFunction(list, parseStack, 1);
                case "sort":
                    return new ArrayIterationFunction(list, parseStack, 6);
                case "includes":
                    return new ArrayFunction(list, 4);
                case "every":
                    return new ArrayIterationFunction(list, parseStack, 0);
                case "slice":
                    return new ArrayFunction(list, 7);
                case "findIndex":
                    return new ArrayIterationFunction(list, parseStack, 4);
                case "reverse":
                    return new ArrayFunction(list, 1);
                case "indexOf":
                    return new ArrayFunction(list, 2);
                default:
                    break;
            }
            JGOJsLookupError.Companion.getClass();
            throw JGOJsLookupError.NOT_FOUND;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.calreren.sdk.telvivia.JsLookup
    public final Object resolveRoot(ParseStack parseStack, String str) {
        // This method never returns normally: if I0 does not throw, the following throw null
        // raises a NullPointerException.
        org.bouncycastle.tls.g0_2.I0(str, parseStack);
        throw null;
    }

    @Override // com.calreren.sdk.telvivia.JsLookup
    public final Object resolveMember(Object obj, String str, ParseStack parseStack) {
        Intrinsics.checkNotNullParameter(str, "token");
        Intrinsics.checkNotNullParameter(parseStack, "context");
        // Lists are handled first, so they are never passed to the sequence conversion.
        if (obj instanceof List) {
            return lookupListMember((List) obj, str, parseStack);
        }
        kotlin.sequences.Sequence sequence = coil.a_2.Q(obj);
        if (sequence == null) {
            org.bouncycastle.tls.g0_2.H0(str, parseStack);
            throw null;
        }
        // lookupListMember receives whatever q_2.F2 returns for the sequence as its list.
        return lookupListMember(kotlin.sequences.q_2.F2(sequence), str, parseStack);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
