/*
 * UI node type that is also an Applier, with no members of its own.
 */
package com.calreren.sdk.ui;

public interface JGOVideoViewModel extends UiNode, Applier {
}
