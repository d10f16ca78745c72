/*
 * Scene target whose content id, scene id and target box are resolved from action parameters on
 * each getter call. The ids are taken through ParamIndex enum slots, while the box comes from a
 * fixed position. Equality, hashing and the string form all rest on the parameters alone.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.actiondata.JGOADReplaceRootScene.Companion.ParamIndex;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.network.NetworkUtils;

public final class DynamicSceneTarget implements SceneTarget {
    public final ActionParams params;

    public DynamicSceneTarget(ActionParams params) {
        ua.l_2.M(params, "params");
        this.params = params;
    }

    @Override
    public ContentId getContentId() {
        return ActionParamValues.asContentId(this.params.createItemForEnum(ParamIndex.CONTENT_ID));
    }

    @Override
    public SceneId getSceneId() {
        return ActionParamValues.asSceneId(this.params.createItemForEnum(ParamIndex.SCENE_ID));
    }

    @Override
    public Box getTargetBox() {
        // The box is read from position 3 rather than through ParamIndex like the two ids.
        return ActionParamValues.asBox(this.params.param(3));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicSceneTarget)) {
            return false;
        }
        DynamicSceneTarget that = (DynamicSceneTarget) other;
        // Matches hashCode, which also uses only the parameters.
        return ua.l_2.C(this.params, that.params);
    }

    @Override
    public int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicParams(params=" + this.params + ")";
    }
}
