/*
 * Marker interface that combines UiNode and Applier and adds no members.
 */
package com.calreren.sdk.ui;

public interface ViewNode extends UiNode, Applier {}
