package com.calreren.sdk.ui;

/**
 * Declares no members; it only joins UiNode and Applier under one type.
 */
public interface TraySceneBox extends UiNode, Applier {
    /** The zoomable image's loaded size, in pixels. */
    void onNaturalSizeDetermined(int width, int height);

    /** The user panned or zoomed the image: the new offset and zoom factor. */
    void onPanZoom(float offsetX, float offsetY, float zoom);
}
