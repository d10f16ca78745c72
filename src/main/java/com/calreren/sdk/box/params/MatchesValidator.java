/*
 * Passes when the text equals the current value of another field in the same form. The validator
 * finds the form id from the box, looks up the form's fields in the scene, takes the first enabled
 * field whose id is fieldId, and compares the two values.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.FormFieldBox;
import com.calreren.sdk.box.FormFieldsKt;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.parsers.ParseStack;

import java.util.Objects;

import kotlin.Pair;

public final class MatchesValidator extends ConstraintValidator {
    public final String fieldId;

    public MatchesValidator(String formFieldId) {
        super(JGOTextValidationType.MATCHES.getJsonValue());
        this.fieldId = formFieldId;
    }

    @Override // com.calreren.sdk.box.params.ConstraintValidator
    public final String describe() {
        String str = this.fieldId;
        // The message is chosen from fieldId, checking the "password" test before the "PIN" test,
        // with a generic text when neither applies.
        return kotlin.text.p_2.E2(str, "password", true) ? "Passwords must match" : kotlin.text.p_2.E2(str, "PIN", true) ? "PINs must match" : "Fields must match";
    }

    @Override // com.calreren.sdk.box.params.ConstraintValidator
    public final boolean validate(String str, BoxContext context) {
        String str2 = this.fieldId;
        FormFieldBox formFieldBox = context.box;
        Scene2 scene = formFieldBox.params.scene;
        ParseStack parseStack = context.context;
        // Uses the form id of the box being validated, so only fields of the same form are
        // searched.
        String str3 = (String) formFieldBox.formIdAttr.evaluate(parseStack);
        java.util.Iterator iterator = FormFieldsKt.findAllFieldsWithId(scene, str3, parseStack).iterator();
        Object obj;
        // first enabled field of the form whose id equals fieldId
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            Pair entry = (Pair) obj;
            String str4 = (String) entry.component1();
            FormFieldBox field = (FormFieldBox) entry.component2();
            // A field with a matching id is skipped if it is disabled, and the search goes on to
            // later entries.
            if (Objects.equals(str4, str2) && ((Boolean) field.enabledAttr.evaluate(parseStack)).booleanValue()) {
                break;
            }
        }
        // obj is null when the iterator runs out without a match.
        Pair pair = (Pair) obj;
        String otherValue = null;
        if (pair != null) {
            FormFieldBox second = (FormFieldBox) pair.getSecond();
            if (second != null) {
                otherValue = second.getCurrentValue(parseStack);
            }
        }
        // With no matching field, otherValue stays null, so any non-null text fails.
        return Objects.equals(str, otherValue);
    }
}
