package com.calreren.sdk.ui;

/**
 * Declares no members; combines UiNode and Applier into one type.
 */
public interface UiFocusable extends UiNode, Applier {
}
