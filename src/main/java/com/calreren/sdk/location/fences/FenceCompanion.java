/*
 * Empty class; JGOFence holds one static instance as Companion, and GeofenceManager invokes only
 * getClass on it.
 */
package com.calreren.sdk.location.fences;

public final class FenceCompanion {
}
