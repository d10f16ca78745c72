/*
 * An interface with no members, usable only as a type marker.
 */
package com.calreren.sdk.persistent;

public interface TimestampStore {
}
