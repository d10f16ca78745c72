package com.calreren.sdk.ui;

/**
 * Binding target of annulus layers (SimpleViewState). It adds nothing beyond LifecycleListener.
 */
public interface AnnulusBindScope extends LifecycleListener {}
