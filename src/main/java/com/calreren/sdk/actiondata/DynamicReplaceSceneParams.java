/*
 * Exposes replace-scene settings straight from action parameters. Each getter resolves its slot on
 * every call instead of storing a value, so each result reflects what the parameters resolve to at
 * that moment. Slots are chosen through the ParamIndex enum and converted by ActionParamValues
 * helpers. Equality and hashing depend only on the wrapped parameters.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.actiondata.JGOADReplaceRootScene.Companion.ParamIndex;
import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.network.NetworkUtils;

import app.serialization.ValueModel;

public final class DynamicReplaceSceneParams implements ReplaceSceneParams {
    public final ActionParams params;

    public DynamicReplaceSceneParams(ActionParams params) {
        ua.l_2.M(params, "adParams");
        this.params = params;
    }

    @Override
    public JGOTransition getTransition() {
        // The transition parameter is read as a string and parsed by the JGOTransition companion.
        return JGOTransition.Companion.fromString(ActionParamValues.asString(this.params.createItemForEnum(ParamIndex.TRANSITION)));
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
    public Integer getPopCount() {
        return ActionParamValues.asInteger(this.params.createItemForEnum(ParamIndex.POP));
    }

    @Override
    public ValueModel getParams() {
        Object jsonText = ActionParamValues.asValue(this.params.createItemForEnum(ParamIndex.PARAMS));
        // An absent value gives null rather than a ValueModel wrapping null.
        return jsonText != null ? new ValueModel(jsonText) : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicReplaceSceneParams)) {
            return false;
        }
        // Two instances are equal when their parameter sets compare equal, which matches hashCode
        // using the same field.
        return ua.l_2.C(this.params, ((DynamicReplaceSceneParams) other).params);
    }

    @Override
    public int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicParams(adParams=" + this.params + ")";
    }
}
