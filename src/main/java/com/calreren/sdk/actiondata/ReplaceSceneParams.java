/*
 * Read-only contract for replacing a scene: content and scene ids, a pop count, extra parameters
 * as a ValueModel, and a transition.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.params.JGOTransition;

import app.serialization.ValueModel;

public interface ReplaceSceneParams {
    ContentId getContentId();

    Integer getPopCount();

    ValueModel getParams();

    SceneId getSceneId();

    JGOTransition getTransition();
}
