package com.calreren.sdk.ui;

/**
 * Binding target of image layers that take layout values (ImageLayerState). It adds nothing beyond LifecycleListener.
 */
public interface ImageBindable extends LifecycleListener {}
