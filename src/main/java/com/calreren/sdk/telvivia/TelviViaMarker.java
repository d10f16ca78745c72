/*
 * Declares an interface with no methods, so implementing it adds only a type.
 */
package com.calreren.sdk.telvivia;

public interface TelviViaMarker {
}
