/*
 * Declares an empty final class with no fields or methods.
 */
package com.calreren.sdk.assets;

public final class FontConstants {
}
