package com.calreren.sdk.box;

import entries.EnumEntryList;

/**
 * States of a scene template; declaration order fixes ordinals.
 */
public enum JGOSceneTemplate$Validity {
  VALID,
  TTL_EXPIRED,
  INVALIDATED;

  private static final EnumEntryList $ENTRIES =
      kotlin.enums.a_2.a(values());

  private JGOSceneTemplate$Validity() {}

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
