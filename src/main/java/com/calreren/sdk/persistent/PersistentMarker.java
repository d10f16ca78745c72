package com.calreren.sdk.persistent;

/**
 * Empty marker interface. It declares no members.
 * Declares no members, so implementing it adds no behaviour at all.
 */
public interface PersistentMarker {
}
