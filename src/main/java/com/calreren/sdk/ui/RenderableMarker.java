/*
 * Marks a ScreenOverlay subtype and adds no members of its own.
 */
package com.calreren.sdk.ui;

public interface RenderableMarker extends ScreenOverlay {}
