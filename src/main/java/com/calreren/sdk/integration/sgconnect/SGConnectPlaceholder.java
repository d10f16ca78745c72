/*
 * Empty final class with no fields or methods; it declares nothing.
 */
package com.calreren.sdk.integration.sgconnect;

public final class SGConnectPlaceholder {
}
