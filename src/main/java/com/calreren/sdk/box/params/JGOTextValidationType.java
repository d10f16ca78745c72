/*
 * Eight text validation kinds, each with the camel-case string that getJsonValue returns; for
 * example MINLENGTH gives "minLength". AllowedCharsValidator passes ALLOWED's "allowed" to its
 * superclass, and TextValidationSwitchMap numbers the kinds for switch statements.
 */
package com.calreren.sdk.box.params;

public enum JGOTextValidationType {
  MINLENGTH("minLength"),
  MAXLENGTH("maxLength"),
  MINVALUE("minValue"),
  MAXVALUE("maxValue"),
  REQUIRED("required"),
  ALLOWED("allowed"),
  REGEX("regex"),
  MATCHES("matches");

  private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

  public static kotlin.enums.EnumEntries getEntries() {
    return $ENTRIES;
  }

  private final String jsonValue;
  public static final TextValidationKt Companion = new TextValidationKt();
  JGOTextValidationType(String jsonValue) {
    this.jsonValue = jsonValue;
  }

  public final String getJsonValue() {
    return this.jsonValue;
  }
}
