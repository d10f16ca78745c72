package com.calreren.sdk.ui;

/**
 * Binding target of image layers that take layout values (ImageLayerState). It adds nothing beyond LifecycleListener;
 * it is the TrayOverlay that ViewBox.apply takes (the image box's name for the same target).
 */
public interface ImageBindable extends TrayOverlay {}
