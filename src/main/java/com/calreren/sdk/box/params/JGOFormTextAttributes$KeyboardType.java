/*
 * Five keyboard types, DEFAULT, PHONE, NUMBER, DECIMAL and EMAIL, that carry nothing beyond their
 * name and ordinal; getEntries returns a list made once from values().
 */
package com.calreren.sdk.box.params;

public enum JGOFormTextAttributes$KeyboardType {

  DEFAULT,

  PHONE,

  NUMBER,

  DECIMAL,

  EMAIL;

  private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

  public static kotlin.enums.EnumEntries getEntries() {
    return $ENTRIES;
  }

  public static final FormKeyboardTypeCompanion Companion = new FormKeyboardTypeCompanion();

  JGOFormTextAttributes$KeyboardType() {
  }
}
