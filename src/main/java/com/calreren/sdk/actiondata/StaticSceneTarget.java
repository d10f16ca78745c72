/*
 * Scene target holding a scene id, content id and target box fixed at construction, which the
 * getters return unchanged. Equality, hashing and the string form cover all three fields, and each
 * field may be null.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;

public final class StaticSceneTarget implements SceneTarget {
    public final ContentId contentId;
    public final SceneId sceneId;
    public final Box targetBox;

    /**
     * The constructor takes the scene id before the content id, unlike the getter order in
     * SceneTarget.
     */
    public StaticSceneTarget(SceneId sceneId, ContentId contentId, Box targetBox) {
        this.sceneId = sceneId;
        this.contentId = contentId;
        this.targetBox = targetBox;
    }

    @Override
    public ContentId getContentId() {
        return this.contentId;
    }

    @Override
    public SceneId getSceneId() {
        return this.sceneId;
    }

    @Override
    public Box getTargetBox() {
        return this.targetBox;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticSceneTarget)) {
            return false;
        }
        StaticSceneTarget that = (StaticSceneTarget) other;
        // Fields are compared in the same order that hashCode combines them.
        if (!ua.l_2.C(this.sceneId, that.sceneId)) {
            return false;
        }
        if (!ua.l_2.C(this.contentId, that.contentId)) {
            return false;
        }
        return ua.l_2.C(this.targetBox, that.targetBox);
    }

    @Override
    public int hashCode() {
        SceneId sceneId = this.sceneId;
        int i = 0;
        // Null fields hash as 0 and the results fold with 31: scene 1, content 2 and box 3 give
        // (1*31+2)*31+3 = 1026.
        int hashCode = (sceneId == null ? 0 : sceneId.hashCode()) * 31;
        ContentId contentId = this.contentId;
        int hashCode2 = (hashCode + (contentId == null ? 0 : contentId.hashCode())) * 31;
        Box box = this.targetBox;
        if (box != null) {
            i = box.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "StaticParams(destinationSceneId=" + this.sceneId + ", destinationContentId=" + this.contentId + ", targetBox=" + this.targetBox + ")";
    }
}
