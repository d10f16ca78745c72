/*
 * Immutable holder of a scene's template id, content id, transition and parameters. Its
 * equivalence test and text description both pass this object to NetworkUtils, while toString
 * lists the four fields directly.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.network.NetworkUtils;
import app.serialization.ValueModel;

/**
 * equals and hashCode are not overridden, so two instances with identical fields are equal only by
 * identity; isEquivalentTo is the scene comparison.
 */
public final class SceneDataImpl implements SceneData {
    public final ContentId contentId;
    public final ValueModel params;
    public final SceneId templateId;
    public final JGOTransition transition;

    /**
     * Arguments run template id, content id, transition, params; the first one becomes templateId.
     */
    public SceneDataImpl(SceneId sceneId, ContentId contentId, JGOTransition jgoTransition, ValueModel valueModel) {
        this.templateId = sceneId;
        this.contentId = contentId;
        this.transition = jgoTransition;
        this.params = valueModel;
    }

    @Override
    public final JGOTransition getTransition() {
        return transition;
    }

    /**
     * Scene sameness is decided by NetworkUtils.isSameScene, not by field equality.
     */
    @Override
    public final boolean isEquivalentTo(SceneData sceneData) {
        return NetworkUtils.isSameScene(this, sceneData);
    }

    @Override
    public final SceneId getTemplateId() {
        return templateId;
    }

    @Override
    public final ContentId getContentId() {
        return contentId;
    }

    @Override
    public final String describe() {
        // describe() text comes from NetworkUtils, whereas toString below prints every field.
        return NetworkUtils.describeScene(this);
    }

    @Override
    public final ValueModel getParams() {
        return params;
    }

    @Override
    public final String toString() {
        return "JGOSceneData(templateId=" + this.templateId + ", contentId=" + this.contentId + ", transition=" + this.transition + ", params=" + this.params + ")";
    }
}
