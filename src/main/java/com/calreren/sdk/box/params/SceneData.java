/*
 * Contract for a scene: its template and content ids, its transition, its parameters, a text
 * description and a test for equivalence with another scene.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;
import app.serialization.ValueModel;

public interface SceneData {
    public boolean isEquivalentTo(SceneData other);
    public ContentId getContentId();
    public SceneId getTemplateId();
    public JGOTransition getTransition();
    public String describe();

    ValueModel getParams();
}
