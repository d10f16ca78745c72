/*
 * An empty final class that declares no fields or methods.
 */
package com.calreren.sdk.keypr;

public final class KeyprActionCompanion {
}
