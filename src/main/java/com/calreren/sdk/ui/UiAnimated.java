/*
 * Marker interface extending ScreenOverlay; it declares no members of its own.
 */
package com.calreren.sdk.ui;

public interface UiAnimated extends ScreenOverlay {
}
