/*
 * Final class with no members and no behavior.
 */
package com.calreren.sdk.telvivia;

public final class TelviViaNamespace {
}
