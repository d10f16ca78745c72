package com.calreren.sdk.ui;

/**
 * Declares no members; combines UiNode and Applier into one type.
 */
public interface UiFocusable extends UiNode, Applier {
    /** The loaded animation's duration (ms) and natural size (dp): sizes it and starts its playback. */
    void configure(int millis, float width, float height);
}
