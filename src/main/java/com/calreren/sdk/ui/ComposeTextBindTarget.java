package com.calreren.sdk.ui;

/**
 * Binding target of web layers (web view states; ZoomableViewState). It adds nothing beyond LifecycleListener.
 */
public interface ComposeTextBindTarget extends LifecycleListener {}
