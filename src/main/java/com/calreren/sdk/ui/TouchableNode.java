/*
 * Marker interface: a LifecycleListener that declares no members of its own.
 */
package com.calreren.sdk.ui;

public interface TouchableNode extends LifecycleListener {}
