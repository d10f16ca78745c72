/*
 * Combines UiNode, SceneMarker and Applier and declares no members of its own.
 */
package com.calreren.sdk.ui;

public interface TrayBoxHost extends UiNode, SceneMarker, Applier { }
