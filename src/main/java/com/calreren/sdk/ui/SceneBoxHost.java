/*
 * Combines UiNode and Applier into one type and declares nothing else.
 */
package com.calreren.sdk.ui;

public interface SceneBoxHost extends UiNode, Applier { }
