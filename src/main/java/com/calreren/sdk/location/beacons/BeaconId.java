/*
 * Wraps the string id of a beacon region; equality and hashing use that string alone, so ids built
 * separately from the same text match as map keys.
 */
package com.calreren.sdk.location.beacons;

import java.util.Locale;
import java.util.Objects;

public final class BeaconId {
  public final String value;

  public BeaconId(String value) {
    super();
    this.value = value;
    // A value that fails the o_2.w2 check makes the constructor throw IllegalArgumentException.
    if (!!kotlin.text.o_2.w2(this.value)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
  }

  @Override
  public String toString() {
    return "JGOBeaconId(value=" + this.value + ')';
  }

  public BeaconId(String uuid, Integer major, Integer minor) {
    // The uuid is lowercased with Locale.ROOT and joined to major and minor with hyphens, so
    // "ABC", 1, 2 gives "abc-1-2"; a null major or minor is appended as "null".
    this(uuid.toLowerCase(Locale.ROOT) + "-" + major + "-" + minor);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BeaconId)) return false;
    BeaconId other = (BeaconId) o;
    if (!Objects.equals(this.value, other.value)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return this.value.hashCode();
  }
}
