/*
 * Three capitalization modes with no data of their own; name() and toString give the constant
 * name, and the ordinals run from 0 for CAPITALIZATION_NONE to 2 for CAPITALIZATION_ALL.
 */
package com.calreren.sdk.box.params;

public enum JGOFormTextAttributes$Capitalization {

  CAPITALIZATION_NONE,

  CAPITALIZATION_FIRST,

  CAPITALIZATION_ALL;

  private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

  public static kotlin.enums.EnumEntries getEntries() {
    return $ENTRIES;
  }

  public static final FormCapitalizationCompanion Companion = new FormCapitalizationCompanion();

  JGOFormTextAttributes$Capitalization() {
  }
}
