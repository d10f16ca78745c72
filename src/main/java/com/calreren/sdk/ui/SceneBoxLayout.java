package com.calreren.sdk.ui;

/**
 * Declares no members; it only joins UiNode and Applier under one type.
 */
public interface SceneBoxLayout extends UiNode, Applier {
    /** The image's loaded size, in pixels. */
    void onNaturalSizeDetermined(int width, int height);
}
