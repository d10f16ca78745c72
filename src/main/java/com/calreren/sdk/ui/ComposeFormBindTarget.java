package com.calreren.sdk.ui;

/**
 * Binding target of form text fields (FormTextViewState). It adds nothing beyond LifecycleListener.
 */
public interface ComposeFormBindTarget extends LifecycleListener {}
