/*
 * Defines four scroll snap positions, each carrying its lowercase name as the string that
 * getJsonValue returns. The entries list is built once from values() at class load.
 */
package com.calreren.sdk.box;

import kotlin.enums.EnumEntries;

public enum JGOScrollSnap {
  NONE("none"),
  START("start"),
  CENTER("center"),
  END("end");

  private static final EnumEntries $ENTRIES =
      kotlin.enums.a_2.a(values());
  private final String jsonValue;

  private JGOScrollSnap(
      String jsonValue) {
    this.jsonValue = jsonValue;
  }

  public final String getJsonValue() {
    return this.jsonValue;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
