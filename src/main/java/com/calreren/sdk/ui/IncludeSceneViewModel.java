/*
 * Bundles a root UiNode, a template SceneId and an optional transition into a value with
 * field-wise equality, hashing and a JGOIncludeSceneViewModel(...) string. Only templateId passes
 * through ua.l_2.M in the constructor.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.params.JGOTransition;

public final class IncludeSceneViewModel
{
    public final UiNode rootBox;
    public final SceneId templateId;
    public final JGOTransition transition;

    public IncludeSceneViewModel(UiNode rootBox, SceneId templateId, JGOTransition transition) {
        ua.l_2.M(templateId, "templateId");
        this.rootBox = rootBox;
        this.templateId = templateId;
        this.transition = transition;
    }

    /**
     * transition is compared by reference, while rootBox and templateId go through ua.l_2.C.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IncludeSceneViewModel)) {
            return false;
        }
        IncludeSceneViewModel other = (IncludeSceneViewModel) o;
        UiNode rootBox = other.rootBox;
        if (!ua.l_2.C(this.rootBox, rootBox)) {
            return false;
        }
        if (!ua.l_2.C(templateId, other.templateId)) {
            return false;
        }
        return transition == other.transition;
    }

    /**
     * A null transition adds 0; rootBox and templateId are dereferenced directly.
     */
    @Override
    public final int hashCode() {
        int rootHash = rootBox.hashCode() * 31;
        int templateHash = (templateId.hashCode() + rootHash) * 31;
        JGOTransition transition = this.transition;
        return templateHash + (transition == null ? 0 : transition.hashCode());
    }

    @Override
    public final String toString() {
        return "JGOIncludeSceneViewModel(rootBox=" + rootBox + ", templateId=" + templateId + ", transition=" + transition + ")";
    }
}
