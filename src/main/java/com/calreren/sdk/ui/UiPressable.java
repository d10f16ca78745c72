package com.calreren.sdk.ui;

/**
 * Combines UiNode, SceneMarker and Applier; declares no members itself.
 */
public interface UiPressable extends UiNode, SceneMarker, Applier {
}
