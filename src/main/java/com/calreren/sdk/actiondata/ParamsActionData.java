/*
 * Adapts ActionParams to ActionData for scene navigation. The destination box and cause come
 * straight from the params and the scene label from argument 3. getTransitionParams builds a
 * SceneDataImpl from arguments 0, 1, 2 and 4. Each getter reads the params afresh, so nothing is
 * cached.
 */
package com.calreren.sdk.actiondata;

import app.serialization.ValueModel;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.ValueCheckKt;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.box.params.SceneDataImpl;
import com.calreren.sdk.network.NetworkUtils;

public final class ParamsActionData implements ActionData {
    public final ActionParams params;

    public ParamsActionData(ActionParams params) {
        ua.l_2.M(params, "params");
        this.params = params;
    }

    @Override
    public final SceneDataImpl getTransitionParams() {
        SceneDataImpl sceneDataImpl = null;
        SceneId sceneId = ActionParamValues.asSceneId(this.params.arg(0));
        // Only a valid destination scene yields transition params.
        if (sceneId != null) {
            if (ValueCheckKt.isValid(sceneId)) {
                // Content id, transition name and params are read only after the scene id passes,
                // and they are not checked here; each goes into SceneDataImpl as whatever its
                // parser returns.
                ContentId contentId = ActionParamValues.asContentId(this.params.arg(1));
                JGOTransition.Companion companion = JGOTransition.Companion;
                String transitionName = ActionParamValues.asString(this.params.arg(2));
                companion.getClass();
                JGOTransition fromString = JGOTransition.Companion.fromString(transitionName);
                Object attributeInstance = this.params.arg(4).resolve(coil.a_2.k);
                ValueModel valueModel2 = null;
                // When resolving argument 4 gives null, the ValueModel stays null rather than
                // wrapping a null value.
                if (attributeInstance != null) {
                    valueModel2 = new ValueModel(attributeInstance);
                }
                sceneDataImpl = new SceneDataImpl(sceneId, contentId, fromString, valueModel2);
            }
        }
        return sceneDataImpl;
    }

    @Override
    public final Box getDestination() {
        return this.params.box;
    }

    @Override
    public final String getSceneLabel() {
        return ActionParamValues.asString(this.params.arg(3));
    }

    @Override
    public final JGOCauseType getCause() {
        return this.params.causeType;
    }
}
