/*
 * Validates text against a Kotlin Regex, with a fixed message describing the rule.
 */
package com.calreren.sdk.box.params;

import kotlin.text.Regex;

public final class RegexValidator extends ConstraintValidator {
    public final Regex pattern;

    public RegexValidator(Regex regex) {
        super(JGOTextValidationType.REGEX.getJsonValue());
        this.pattern = regex;
    }

    @Override // com.calreren.sdk.box.params.ConstraintValidator
    public final String describe() {
        return "Must match the given format.";
    }

    @Override // com.calreren.sdk.box.params.ConstraintValidator
    public final boolean validate(String str, BoxContext context) {
        // Kotlin's Regex.matches requires the whole string to match, not just a substring.
        return this.pattern.matches(str);
    }
}
