package com.calreren.sdk.ui;

/**
 * Declares no members; combines UiNode and Applier into one type.
 */
public interface UiFocusable extends UiNode, Applier {
    /** The animation's natural size once its composition is loaded, in dp. */
    void onNaturalSizeDetermined(int width, int height);
}
