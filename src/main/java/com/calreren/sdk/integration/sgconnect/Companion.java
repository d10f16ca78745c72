/*
 * Empty marker type; JGOSGConnectExtension holds one instance in its static Companion field.
 */
package com.calreren.sdk.integration.sgconnect;

public final class Companion {
}
