/*
 * Two font variants keyed "none" and "small-caps"; toString returns the key, so SMALLCAPS prints
 * as "small-caps". getEntries returns a list made once at class load.
 */
package com.calreren.sdk.box.params;

public enum JGOFontParams$FontVariant {
  NONE("none"),
  SMALLCAPS("small-caps");

  private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

  public static kotlin.enums.EnumEntries getEntries() {
    return $ENTRIES;
  }

  private final String key;
  JGOFontParams$FontVariant(String key) {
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
