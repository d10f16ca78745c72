/*
 * Combines UiNode, SceneMarker and Applier into one type without adding members.
 */
package com.calreren.sdk.ui;

public interface SceneState extends UiNode, SceneMarker, Applier {
}
