/*
 * Empty class; GeofenceManager holds one static instance as Companion.
 */
package com.calreren.sdk.location.fences;

public final class GeofencesCompanion {
}
