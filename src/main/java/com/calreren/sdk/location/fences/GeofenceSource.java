/*
 * Marker interface that declares no methods and adds no behaviour.
 */
package com.calreren.sdk.location.fences;

public interface GeofenceSource {
}
