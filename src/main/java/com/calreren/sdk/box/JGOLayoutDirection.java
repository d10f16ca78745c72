package com.calreren.sdk.box;

import entries.EnumEntryList;

/**
 * Layout direction with its JSON string; use getJsonValue, not name(), for the lowercase form.
 */
public enum JGOLayoutDirection {
  VERTICAL("vertical"),
  HORIZONTAL("horizontal");

  private static final EnumEntryList $ENTRIES =
      kotlin.enums.a_2.a(values());
  private final String jsonValue;

  private JGOLayoutDirection(
      String jsonValue) {
    this.jsonValue = jsonValue;
  }

  public final String getJsonValue() {
    return this.jsonValue;
  }

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
