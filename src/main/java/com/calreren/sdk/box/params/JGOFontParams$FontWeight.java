/*
 * Nine font weights, each pairing a number with a set of accepted names built from the listed
 * strings. The numbers run from 100 for THIN to 900 for BLACK in steps of 100, and NORMAL (400),
 * for example, takes "normal", "regular" and "book". getKey picks one string from the set through
 * a helper, and toString returns the same string, so printing a weight gives one of its names
 * rather than the constant name. getNames and getValue return the stored set and number.
 */
package com.calreren.sdk.box.params;

import java.util.Set;

public enum JGOFontParams$FontWeight {
  THIN(org.slf4j.helpers.c_2.q0("thin"), 100),
  EXTRA_LIGHT(org.slf4j.helpers.c_2.r0(new String[]{"extraLight", "ultraLight"}), 200),
  LIGHT(org.slf4j.helpers.c_2.q0("light"), 300),
  NORMAL(org.slf4j.helpers.c_2.r0(new String[]{"normal", "regular", "book"}), 400),
  MEDIUM(org.slf4j.helpers.c_2.q0("medium"), 500),
  SEMI_BOLD(org.slf4j.helpers.c_2.r0(new String[]{"semiBold", "demiBold"}), 600),
  BOLD(org.slf4j.helpers.c_2.q0("bold"), 700),
  EXTRA_BOLD(org.slf4j.helpers.c_2.r0(new String[]{"extraBold", "ultraBold"}), 800),
  BLACK(org.slf4j.helpers.c_2.r0(new String[]{"black", "heavy"}), 900);

  private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

  public static kotlin.enums.EnumEntries getEntries() {
    return $ENTRIES;
  }

  private final Set<String> names;
  private final int value;
  public static final p0_2 Companion = new p0_2();
  JGOFontParams$FontWeight(Set<String> names, int value) {
    this.names = names;
    this.value = value;
  }

  public final Set<String> getNames() {
    return this.names;
  }

  public final int getValue() {
    return this.value;
  }

  public final String getKey() {
    return (String) kotlin.collections.s_2.u1((Iterable) this.names);
  }

  @Override
  public String toString() {
    return getKey();
  }
}
