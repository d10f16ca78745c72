/*
 * Contract for a scene destination given by content id, scene id and target box.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;

public interface SceneTarget {
    ContentId getContentId();

    SceneId getSceneId();

    Box getTargetBox();
}
