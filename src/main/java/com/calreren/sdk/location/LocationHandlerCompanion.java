/*
 * Empty type of LocationHandler.Companion; it declares no members.
 */
package com.calreren.sdk.location;

public final class LocationHandlerCompanion {
}
