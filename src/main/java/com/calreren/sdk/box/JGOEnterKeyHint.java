/*
 * Defines four enter-key hints, each with a fixed lowercase string from getJsonValue that matches
 * its constant name. The entries list is built once from values() at class load.
 */
package com.calreren.sdk.box;

import kotlin.enums.EnumEntries;

public enum JGOEnterKeyHint {
  NONE("none"),
  GO("go"),
  SEND("send"),
  SEARCH("search");

  private static final EnumEntries $ENTRIES =
      kotlin.enums.a_2.a(values());
  private final String jsonValue;

  private JGOEnterKeyHint(String jsonValue) {
    this.jsonValue = jsonValue;
  }

  public final String getJsonValue() {
    return this.jsonValue;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
