/*
 * LifecycleListener subtype that adds no members of its own.
 */
package com.calreren.sdk.ui;

public interface ScreenOverlay extends LifecycleListener {
}
