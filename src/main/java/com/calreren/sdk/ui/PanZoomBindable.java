package com.calreren.sdk.ui;

/**
 * Binding target of pan/zoom image views (PanZoomViewState). It adds nothing beyond LifecycleListener.
 */
public interface PanZoomBindable extends LifecycleListener {}
