/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package com.calreren.sdk.telvivia;

public final class TelviViaHelpers {
}
