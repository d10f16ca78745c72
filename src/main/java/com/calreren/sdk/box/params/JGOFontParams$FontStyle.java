/*
 * Three font styles, each tied to a lowercase key; toString returns that key, so ITALIC prints as
 * "italic". getEntries returns a list made once from values() at class load.
 */
package com.calreren.sdk.box.params;

public enum JGOFontParams$FontStyle {
  NORMAL("normal"),
  ITALIC("italic"),
  OBLIQUE("oblique");

  private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

  public static kotlin.enums.EnumEntries getEntries() {
    return $ENTRIES;
  }

  private final String key;
  JGOFontParams$FontStyle(String key) {
    this.key = key;
  }

  public final String getKey() {
    return this.key;
  }

  @Override
  public String toString() {
    return this.key;
  }
}
