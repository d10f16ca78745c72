package com.calreren.sdk.ui;

/**
 * Combines UiNode, SceneMarker and Applier; declares no members itself.
 */
public interface UiPressable extends UiNode, SceneMarker, Applier {
    /** The pager layer settled on another page (by a swipe): its index. */
    void onPageChanged(int page);
}
