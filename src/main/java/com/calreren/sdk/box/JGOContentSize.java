/*
 * Defines three size modes, MIN, MAX and FIT, with no per-constant data; getEntries returns the
 * list built once from values().
 */
package com.calreren.sdk.box;

import kotlin.enums.EnumEntries;

public enum JGOContentSize {
  MIN,
  MAX,
  FIT;

  private static final EnumEntries $ENTRIES =
      kotlin.enums.a_2.a(values());

  private JGOContentSize() {}

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
