/*
 * Holds the integer resource id for one raw resource in a public static field that can be
 * reassigned.
 */
package com.calreren.sdk.beacons;

public final class R$raw {
  public static int aboutlibraries = 2131951616;

  private R$raw() {}
}
