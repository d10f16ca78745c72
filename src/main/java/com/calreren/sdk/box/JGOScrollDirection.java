package com.calreren.sdk.box;

import entries.EnumEntryList;

public enum JGOScrollDirection {
  NONE("none"),
  VERTICAL("vertical"),
  HORIZONTAL("horizontal"),
  /**
   * The JSON string for AUTO is "both", not "auto".
   */
  AUTO("both");

  private static final EnumEntryList $ENTRIES =
      kotlin.enums.a_2.a(values());
  private final String jsonValue;

  private JGOScrollDirection(
      String jsonValue) {
    this.jsonValue = jsonValue;
  }

  public final String getJsonValue() {
    return this.jsonValue;
  }

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }

  /**
   * AUTO counts for both axes and NONE for neither.
   */
  public final boolean getIncludesVertical() {
    return this == VERTICAL || this == AUTO;
  }

  public final boolean getIncludesHorizontal() {
    return this == HORIZONTAL || this == AUTO;
  }

  /**
   * Returns the JSON string, so use name() to get the constant name.
   */
  @Override
  public String toString() {
    return this.jsonValue;
  }
}
