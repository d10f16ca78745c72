/*
 * Supertype shared by every state the connection state machine holds.
 */
package com.calreren.sdk.integration.oasis;

public interface ConnectionState {
}
