package com.calreren.sdk.box;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Names that belong to the slider box (SliderBox): which way its track runs. */
public final class JGOSliderBox {

  private JGOSliderBox() {
  }

  public enum Orientation {

    VERTICAL,
    HORIZONTAL;

    private static final EnumEntries<Orientation> ENTRIES;

    static {
      // ENTRIES is built once from values() and shared by every getEntries() call.
      ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<Orientation> getEntries() {
      return ENTRIES;
    }
  }
}
