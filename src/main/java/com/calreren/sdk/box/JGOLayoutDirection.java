/*
 * Defines two layout directions, each carrying its lowercase name as the string that getJsonValue
 * returns. The entries list is built once from values() at class load.
 */
package com.calreren.sdk.box;

import kotlin.enums.EnumEntries;

public enum JGOLayoutDirection {
  VERTICAL("vertical"),
  HORIZONTAL("horizontal");

  private static final EnumEntries $ENTRIES =
      kotlin.enums.a_2.a(values());
  private final String jsonValue;

  private JGOLayoutDirection(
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
