/*
 * Marker interface combining UiNode and Applier, with no members of its own.
 */
package com.calreren.sdk.ui;

public interface UiRotatable extends UiNode, Applier {
}
