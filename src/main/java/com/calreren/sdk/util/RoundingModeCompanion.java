/*
 * Declares an empty final class with no fields or methods.
 */
package com.calreren.sdk.util;

public final class RoundingModeCompanion {
}
