/*
 * Accepts text that contains at least one character of the given class, and states that rule in
 * its description.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.util.CharacterClass;

public final class RequiredCharsetValidator extends ConstraintValidator {

    public final CharacterClass charset;

    public RequiredCharsetValidator(CharacterClass charset) {
        // The validator's name is the REQUIRED validation type's JSON value.
        super(JGOTextValidationType.REQUIRED.getJsonValue());
        ua.l_2.M(charset, "charset");
        this.charset = charset;
    }

    @Override // com.calreren.sdk.box.params.ConstraintValidator
    public final boolean validate(String value, BoxContext context) {
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= value.length()) {
                break;
            }
            found = this.charset.matches(value.charAt(i));
            if (found) {
                break;
            }
            i++;
        }
        return found;
    }

    @Override // com.calreren.sdk.box.params.ConstraintValidator
    public final String describe() {
        return "Requires one or more " + this.charset.description() + ".";
    }
}
