package com.calreren.sdk.box;

import kotlin.enums.EnumEntries;

/**
 * States of a scene template; declaration order fixes ordinals.
 */
public enum JGOSceneTemplate$Validity {
  VALID,
  TTL_EXPIRED,
  INVALIDATED;

  private static final EnumEntries $ENTRIES =
      kotlin.enums.a_2.a(values());

  private JGOSceneTemplate$Validity() {}

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
