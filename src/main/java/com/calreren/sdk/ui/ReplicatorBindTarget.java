package com.calreren.sdk.ui;

/**
 * Binding target of replicators (ListViewState). It adds nothing beyond LifecycleListener.
 */
public interface ReplicatorBindTarget extends LifecycleListener {}
