/*
 * Immutable value that pairs a beacon id with the direction of a region crossing, where enter is
 * true for entering and false for leaving; RegionNotifier builds these for the adapter's queue.
 */
package com.calreren.sdk.location.beacons;

import java.util.Objects;

public final class BeaconCrossing {

  public final BeaconId beacon;
  public final boolean enter;

  public BeaconCrossing(BeaconId beacon, boolean enter) {
    this.beacon = beacon;
    this.enter = enter;
  }

  @Override
  public String toString() {
    return "JGOBeaconCrossing(beacon=" + this.beacon + ", enter=" + this.enter + ')';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BeaconCrossing)) return false;
    BeaconCrossing other = (BeaconCrossing) o;
    if (!Objects.equals(this.beacon, other.beacon)) return false;
    if (this.enter != other.enter) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.beacon.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal crossings
    // hash alike.
    result = result * 31 + (this.enter ? 1231 : 1237);
    return result;
  }
}
