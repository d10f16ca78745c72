/*
 * Declares no members, so implementing it requires no methods.
 */
package com.calreren.sdk.persistent;

public interface PreferencesMarker {}
