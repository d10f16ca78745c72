/*
 * Base for named text checks, each of which tests a string against a box context and describes its
 * rule in words.
 */
package com.calreren.sdk.box.params;

import kotlin.text.Regex;

public abstract class ConstraintValidator {
    public static final ConstraintValidators Companion = new ConstraintValidators();
    public static final Regex PAIR_REGEX = new Regex("([^:,\\[]+)\\s*:\\s*(\\[.*\\]|[^:]+)\\s*(,|$)");

    public final String name;

    public ConstraintValidator(String name) {
        this.name = name;
    }

    public abstract String describe();

    public abstract boolean validate(String str, BoxContext boxContext);
}
