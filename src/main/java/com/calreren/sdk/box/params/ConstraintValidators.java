package com.calreren.sdk.box.params;

/** ConstraintValidator's companion object; it holds no members of its own. */
public final class ConstraintValidators {
}
