/*
 * Immutable value holder for a scene replacement: destination scene and content ids, transition,
 * optional pop count and extra params. Getters expose the fields through ReplaceSceneParams, and
 * equals, hashCode and toString cover all five fields in declaration order.
 */
package com.calreren.sdk.actiondata;

import app.serialization.ValueModel;
import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.params.JGOTransition;

public final class StaticParams implements ReplaceSceneParams {
    public final SceneId destinationSceneId;
    public final ContentId destinationContentId;
    public final JGOTransition transition;
    public final Integer pop;
    public final ValueModel params;

    /**
     * No argument is checked, so any field, pop included, may be null.
     */
    public StaticParams(SceneId destinationSceneId, ContentId contentId, JGOTransition transition, Integer pop, ValueModel valueModel) {
        this.destinationSceneId = destinationSceneId;
        this.destinationContentId = contentId;
        this.transition = transition;
        this.pop = pop;
        this.params = valueModel;
    }

    @Override
    public final JGOTransition getTransition() {
        return this.transition;
    }

    @Override
    public final ContentId getContentId() {
        return this.destinationContentId;
    }

    @Override
    public final SceneId getSceneId() {
        return this.destinationSceneId;
    }

    @Override
    public final Integer getPopCount() {
        return this.pop;
    }

    @Override
    public final ValueModel getParams() {
        return this.params;
    }

    @Override
    public final String toString() {
        return "StaticParams(destinationSceneId=" + this.destinationSceneId + ", destinationContentId=" + this.destinationContentId + ", transition=" + this.transition + ", pop=" + this.pop + ", params=" + this.params + ")";
    }

    @Override
    public final int hashCode() {
        SceneId sceneId = this.destinationSceneId;
        int i = 0;
        // Fields are folded with a multiplier of 31, and a null field counts as 0. For example,
        // all null gives 0, while pop 2 with the rest null gives (0 + 2) * 31 = 62.
        int hashCode = (sceneId == null ? 0 : sceneId.hashCode()) * 31;
        ContentId contentId = this.destinationContentId;
        int hashCode2 = (hashCode + (contentId == null ? 0 : contentId.hashCode())) * 31;
        JGOTransition jGOTransition = this.transition;
        int hashCode3 = (hashCode2 + (jGOTransition == null ? 0 : jGOTransition.hashCode())) * 31;
        Integer num = this.pop;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        ValueModel valueModel = this.params;
        if (valueModel != null) {
            i = valueModel.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Only StaticParams instances can be equal, so another ReplaceSceneParams holding the same
        // values compares unequal.
        if (!(obj instanceof StaticParams)) {
            return false;
        }
        StaticParams staticParams = (StaticParams) obj;
        if (!ua.l_2.C(this.destinationSceneId, staticParams.getSceneId())) {
            return false;
        }
        if (!ua.l_2.C(this.destinationContentId, staticParams.getContentId())) {
            return false;
        }
        // The transition is compared by identity, while the other fields go through ua.l_2.C
        // against the other object's getters.
        if (this.transition != staticParams.getTransition()) {
            return false;
        }
        if (!ua.l_2.C(this.pop, staticParams.getPopCount())) {
            return false;
        }
        if (!ua.l_2.C(this.params, staticParams.getParams())) {
            z = false;
        }
        return z;
    }
}
