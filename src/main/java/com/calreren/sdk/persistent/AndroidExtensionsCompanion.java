/*
 * Holds a single shared instance in a public static field, created when the class loads.
 */
package com.calreren.sdk.persistent;

public final class AndroidExtensionsCompanion {
    public static final AndroidExtensionsCompanion instance = new AndroidExtensionsCompanion();
}
