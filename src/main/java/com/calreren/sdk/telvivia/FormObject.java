/*
 * Presents a form within a scene to the expression language as an object with two members.
 * "elements" yields a lookup object over every field that FormFieldsKt.findAllFields finds for
 * formId, keyed by FormFieldValue. "lastInteractedField" yields the field with the greatest
 * interaction Duration, or null when there is none. Any other token throws the shared NOT_FOUND
 * error. Nothing is cached, so each resolve call searches the scene again.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.box.FormFieldBox2;
import com.calreren.sdk.box.FormFieldsKt;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.Duration;

import kotlin.Pair;
import intrinsics.Intrinsics;

public final class FormObject implements JsMemberLookup {
    public final String formId;
    public final Scene2 scene;

    /**
     * Only scene is null-checked; formId is stored as given and passed unchanged to findAllFields.
     */
    public FormObject(Scene2 scene, String formId) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        this.scene = scene;
        this.formId = formId;
    }

    public final String toString() {
        return "[object Form]";
    }

    @Override // com.calreren.sdk.telvivia.JsMemberLookup
    public final Object resolve(ParseStack parseStack, String token) {
        try {
            Object obj2;
            Intrinsics.checkNotNullParameter(parseStack, "<this>");
            Intrinsics.checkNotNullParameter(token, "token");
            boolean isElements = Intrinsics.areEqual(token, "elements");
            String str = this.formId;
            Scene2 scene2 = this.scene;
            if (isElements) {
                // The returned object can be iterated as the fields, and it resolves a member
                // token by comparing that token with FormFieldValue applied to each field.
                return new SequenceLookupObject(FormFieldsKt.findAllFields(scene2, str, parseStack), new FormFieldValue(parseStack));
            }
            if (!Intrinsics.areEqual(token, "lastInteractedField")) {
                JGOJsLookupError.Companion.getClass();
                throw JGOJsLookupError.NOT_FOUND;
            }
            // The fields pass through A2 with FormFieldBox2Filter and then through A2 with
            // InteractionTimeOf; the loop below reads each resulting element as a Pair whose
            // second half is a Duration.
            kotlin.sequences.g_2 fieldsWithTimes = kotlin.sequences.q_2.A2(kotlin.sequences.q_2.A2(FormFieldsKt.findAllFields(scene2, str, parseStack), FormFieldBox2Filter.INSTANCE), new InteractionTimeOf(parseStack));
            kotlin.sequences.f_2 iterator = new kotlin.sequences.f_2(fieldsWithTimes);
            // Pick the field with the latest interaction
            if (!iterator.hasNext()) {
                // An empty result is not an error: the member value becomes null.
                obj2 = null;
            } else {
                obj2 = iterator.next();
                // Because the comparison is strict, the earliest of several equal times wins. With
                // durations 5, 9, 9 the first field at 9 is returned.
                if (iterator.hasNext()) {
                    Duration duration = (Duration) ((Pair) obj2).getSecond();
                    do {
                        Object next = iterator.next();
                        Duration duration2 = (Duration) ((Pair) next).getSecond();
                        if (duration.compareTo(duration2) < 0) {
                            duration = duration2;
                            obj2 = next;
                        }
                    } while (iterator.hasNext());
                }
            }
            Pair pair = (Pair) obj2;
            if (pair != null) {
                return (FormFieldBox2) pair.getFirst();
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable, NOT_FOUND included, leaves unchanged, so callers receive the
            // original exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
