/*
 * Marker interface extending ImageBindTarget; it declares no members of its own.
 */
package com.calreren.sdk.ui;

public interface UiResizable extends ImageBindTarget {
}
