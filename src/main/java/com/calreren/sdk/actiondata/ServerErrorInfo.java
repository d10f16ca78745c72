/*
 * Action data for a server-caused event with no destination box or scene label, whose cause is
 * always CT_SERVER.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.params.SceneDataImpl;

import converter.LocationConverter;

public final class ServerErrorInfo implements ActionData {
    public final SceneId scene;

    public ServerErrorInfo(String text, SceneId sceneId) {
        this.scene = sceneId;
    }

    @Override
    public Box getDestination() {
        return null;
    }

    @Override
    public SceneDataImpl getTransitionParams() {
        SceneId sceneId = this.scene;
        // Without a scene id null is returned; otherwise scene data is built from the id alone.
        return sceneId != null ? LocationConverter.createSceneData(sceneId, null, null, null) : null;
    }

    @Override
    public String getSceneLabel() {
        return null;
    }

    @Override
    public JGOCauseType getCause() {
        return JGOCauseType.CT_SERVER;
    }
}
