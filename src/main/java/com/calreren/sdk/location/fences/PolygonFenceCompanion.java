/*
 * Empty class; JGOPolygonFence holds one static instance as Companion.
 */
package com.calreren.sdk.location.fences;

public final class PolygonFenceCompanion {
}
