/*
 * Marker interface with no members, which SceneState extends.
 */
package com.calreren.sdk.ui;

public interface SceneMarker {
}
