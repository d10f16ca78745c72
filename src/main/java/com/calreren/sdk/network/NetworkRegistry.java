/*
 * Final class with no fields or methods; it registers nothing itself.
 */
package com.calreren.sdk.network;

public final class NetworkRegistry {
}
