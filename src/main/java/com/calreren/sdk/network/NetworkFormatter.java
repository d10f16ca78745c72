/*
 * Final class with no fields or methods, so it adds no formatting logic.
 */
package com.calreren.sdk.network;

public final class NetworkFormatter {
}
