/*
 * Combines UiNode, SceneMarker and Applier and declares no members of its own.
 */
package com.calreren.sdk.ui;

public interface TrayHostScene extends UiNode, SceneMarker, Applier { }
