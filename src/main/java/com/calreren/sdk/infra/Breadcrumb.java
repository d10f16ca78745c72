/*
 * Builds a NAVIGATION-type breadcrumb whose data map describes the top scene of a scene stack, and
 * gives it value-style equality, hashing and text over type and data.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.params.JGOTransition;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Breadcrumb {
    public final JGOLogger.Breadcrumb.Type type;
    public final Map data;

    /**
     * Each of contentId, templateId, transition and stackSize adds its key only when non-null, so
     * missing values are absent keys, never null values. The LinkedHashMap keeps insertion order,
     * and every value is a string: transition becomes its enum constant name, and a stackSize of 3
     * becomes "3".
     */
    public Breadcrumb(final JGOSceneStackItem topScene, final Integer stackSize) {
        ua.l_2.M(topScene, "topScene");
        final JGOLogger.Breadcrumb.Type type_ = JGOLogger.Breadcrumb.Type.NAVIGATION;
        final Map hashMap = new LinkedHashMap();
        final ContentId contentId = topScene.contentId;
        if (contentId != null) {
            hashMap.put("contentId", contentId.id);
        }

        final SceneId templateId = topScene.templateId;
        if (templateId != null) {
            hashMap.put("templateId", templateId.value);
        }

        final JGOTransition transition = topScene.transition;
        if (transition != null) {
            hashMap.put("transition", transition.name());
        }

        if (stackSize != null) {
            hashMap.put("stackSize", stackSize.toString());
        }

        final Map data_ = hashMap;
        ua.l_2.M(type_, "type");
        this.type = type_;
        this.data = data_;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Breadcrumb)) {
            return false;
        }
        final Breadcrumb breadcrumb = (Breadcrumb) other;
        if (this.type != breadcrumb.type) {
            return false;
        }
        if (!ua.l_2.C(this.data, breadcrumb.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the same value as 31*type.hashCode() + data.hashCode(), so two breadcrumbs with
        // equal type and data hash alike.
        return this.data.hashCode() + this.type.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Breadcrumb(type=" + this.type + ", data=" + this.data + ")";
    }
}
