package com.calreren.sdk.box;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JGOSliderBox$Orientation {

  VERTICAL,
  HORIZONTAL;

  private static final EnumEntries<JGOSliderBox$Orientation> ENTRIES;

  static {
    // ENTRIES is built once from values() and shared by every getEntries() call.
    ENTRIES = EnumEntriesKt.enumEntries(values());
  }

  public static EnumEntries<JGOSliderBox$Orientation> getEntries() {
    return ENTRIES;
  }
}
