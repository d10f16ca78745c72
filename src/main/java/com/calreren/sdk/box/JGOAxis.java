/*
 * Defines two axis constants, VERTICAL and HORIZONTAL, with no per-constant data. The entries list
 * is built once from values(), and a companion instance is created at class load.
 */
package com.calreren.sdk.box;

import kotlin.enums.EnumEntries;

public enum JGOAxis {
  VERTICAL,
  HORIZONTAL;

  private static final EnumEntries $ENTRIES =
      kotlin.enums.a_2.a(values());
  public static final JGOAxisCompanion
      Companion =
          new JGOAxisCompanion();

  private JGOAxis() {}

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
