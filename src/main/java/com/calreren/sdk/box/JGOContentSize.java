package com.calreren.sdk.box;

import entries.EnumEntryList;

/**
 * How a box sizes to its content; declaration order fixes ordinals.
 */
public enum JGOContentSize {
  MIN,
  MAX,
  FIT;

  private static final EnumEntryList $ENTRIES =
      kotlin.enums.a_2.a(values());

  private JGOContentSize() {}

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
