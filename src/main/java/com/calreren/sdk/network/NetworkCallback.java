/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package com.calreren.sdk.network;

public interface NetworkCallback {
}
