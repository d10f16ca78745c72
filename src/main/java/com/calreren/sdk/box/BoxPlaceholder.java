/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package com.calreren.sdk.box;

public final class BoxPlaceholder {
}
