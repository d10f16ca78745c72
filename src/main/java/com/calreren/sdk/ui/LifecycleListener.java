package com.calreren.sdk.ui;

/**
 * A view's side of a binding: the target that a box's apply writes its attributes to (every
 * ComposeViewState is one). It is the ImageBindTarget that Applier.apply takes.
 */
public interface LifecycleListener extends ImageBindTarget {
}
