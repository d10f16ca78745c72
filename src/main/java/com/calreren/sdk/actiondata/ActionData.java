/*
 * Read-only view of a scene navigation request: target box, cause, scene label and transition
 * params.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.SceneDataImpl;

public interface ActionData {
    Box getDestination();

    JGOCauseType getCause();

    String getSceneLabel();

    SceneDataImpl getTransitionParams();
}
