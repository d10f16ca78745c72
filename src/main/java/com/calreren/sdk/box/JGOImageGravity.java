/*
 * Defines four image fitting modes, each with a fixed string from getJsonValue. NATURAL carries
 * "auto", while the others carry their own lowercase names. The entries list is built once, and a
 * companion instance is shared.
 */
package com.calreren.sdk.box;

import kotlin.enums.EnumEntries;

public enum JGOImageGravity {
  NATURAL("auto"),
  COVER("cover"),
  CONTAIN("contain"),
  STRETCH("stretch");

  private static final EnumEntries $ENTRIES =
      kotlin.enums.a_2.a(values());
  public static final JGOImageGravityCompanion
      Companion =
          new JGOImageGravityCompanion();
  private final String jsonValue;

  private JGOImageGravity(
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
