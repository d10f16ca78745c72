package com.calreren.sdk.box;

import entries.EnumEntryList;

/**
 * Axis of a box; declaration order fixes each ordinal.
 */
public enum JGOAxis {
  VERTICAL,
  HORIZONTAL;

  private static final EnumEntryList $ENTRIES =
      kotlin.enums.a_2.a(values());
  public static final JGOAxisCompanion
      Companion =
          new JGOAxisCompanion();

  private JGOAxis() {}

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
