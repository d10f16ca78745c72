/*
 * Defines four scroll directions with fixed strings. getIncludesVertical and getIncludesHorizontal
 * report which axes each direction covers: NONE covers neither, and AUTO covers both.
 */
package com.calreren.sdk.box;

import kotlin.enums.EnumEntries;

public enum JGOScrollDirection {
  NONE("none"),
  VERTICAL("vertical"),
  HORIZONTAL("horizontal"),
  /**
   * AUTO carries "both" instead of its own name, and toString below returns that string too, so
   * AUTO prints as "both".
   */
  AUTO("both");

  private static final EnumEntries $ENTRIES =
      kotlin.enums.a_2.a(values());
  private final String jsonValue;

  private JGOScrollDirection(
      String jsonValue) {
    this.jsonValue = jsonValue;
  }

  public final String getJsonValue() {
    return this.jsonValue;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final boolean getIncludesVertical() {
    return this == VERTICAL || this == AUTO;
  }

  public final boolean getIncludesHorizontal() {
    return this == HORIZONTAL || this == AUTO;
  }

  /**
   * Returns the stored string, not the constant name. Code that needs the name should use name().
   */
  @Override
  public String toString() {
    return this.jsonValue;
  }
}
