/*
 * Empty class with no members; JGOCircleFence holds one static instance as Companion.
 */
package com.calreren.sdk.location.fences;

public final class CircleFenceCompanion {
}
