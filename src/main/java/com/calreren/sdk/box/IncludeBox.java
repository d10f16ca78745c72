/*
 * Box that embeds another scene. Its attributes hold the included scene id, content id, params and
 * the live Scene2 instance. At construction it looks up a cached scene template for the scene id
 * and the active property code, and builds the included scene from it. Later changes to the scene
 * id or content id queue a REPLACE_INCLUDE action rather than rebuilding in place. The included
 * scene's root box is this box's only child, is the only box found by name, and its scene is
 * destroyed with this box.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.actiondata.ReplaceIncludeAction;
import com.calreren.sdk.box.params.CoercedValueType;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.network.models.JGOIncludeBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.persistent.SceneRepository;
import com.calreren.sdk.ui.compose.JGOIncludeBoxViewState;
import com.calreren.sdk.ui.LifecycleListener;
import com.calreren.sdk.ui.TrayHostScene;
import java.util.Objects;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.serialization.ValueModel;

public final class IncludeBox extends Box implements TrayHostScene {
    public final NodeAttribute sceneIdAttr;
    public final NodeAttribute contentIdAttr;
    public final NodeAttribute paramsAttr;
    public final NodeAttribute includedSceneAttr;
    /**
     * Set to null here; this class never assigns it anywhere else.
     */
    public JGOTransition transition;

    public IncludeBox(BoxParameters params) {
        super(params);
        JGOIncludeBoxModel spec = (JGOIncludeBoxModel) params.spec;
        ValueModel includeLabelOverride = spec.includeLabelOverride;
        JGONodeAttributeKey key = JGONodeAttributeKey.BOX_INCLUDE;
        com.google.android.gms.wearable.internal.h0_2 stringType = com.google.android.gms.wearable.internal.h0_2.c;
        sceneIdAttr = createAttr(includeLabelOverride, key, stringType, null);
        contentIdAttr = createAttr(spec.includeStyleOverride, JGONodeAttributeKey.BOX_INCLUDE_CONTENTID, stringType, null);
        paramsAttr = createAttr(spec.includeTagOverride, JGONodeAttributeKey.BOX_INCLUDE_PARAMS, coil.a_2.k, null);
        JGONodeAttributeKey sceneKey = JGONodeAttributeKey.BOX_INCLUDED_SCENE_INSTANCE;
        // Holds the Scene2 object itself, through a generic type wrapper; unlike the other
        // attributes it has no model source.
        CoercedValueType sceneType = new CoercedValueType(null,
                com.calreren.sdk.box.params.GenericTypeKt.genericType(Scene2.class));
        includedSceneAttr = new NodeAttribute(this, sceneKey, sceneType, null, null);
        transition = null;
        SceneRepository repository = this.params.scene.context.sceneRepository;
        // Must follow creation of the scene id and content id attributes, because
        // createIncludedScene reads them. With no scene id, the stored included scene is null.
        NodeAttribute.setValueWithFlags$default(includedSceneAttr,
                createIncludedScene(repository.getCachedScene(getSceneId(), this.params.scene.context.variableRepository.propertyManager.getActivePropertyCode())),
                false, false, 4);
    }

    public static void disposeIncluded(Scene2 included) {
        if (included != null) {
            included.destroy();
        }
    }

    @Override
    public final void onAttributeChanged(JGONodeAttributeKey key, boolean isTransient) {
        switch (key) {
            case BOX_INCLUDE:
            case BOX_INCLUDE_CONTENTID:
                {
                    SceneId sceneId = getSceneId();
                    if (sceneId != null) {
                        params.scene.context.actionQueue.queueAction(JGOActionType.REPLACE_INCLUDE,
                                new ReplaceIncludeAction(JGOCauseType.CT_UNKNOWN,
                                new com.calreren.sdk.box.params.SceneDataImpl(sceneId, getContentId(), null, null), this, this));
                    }
                    break;
                }
            default:
                super.onAttributeChanged(key, isTransient);
                break;
        }
    }

    @Override
    public final void propagateVisibility() {
        Scene2 included = getIncludedScene();
        if (included != null) {
            included.attach();
        }
    }

    @Override
    public final Box findChildByName(ParseStack context, String name) {
        Scene2 included = (Scene2) includedSceneAttr.evaluate(context);
        Box found = null;
        if (included != null) {
            Box root = included.rootBox;
            if (root != null && Objects.equals(root.name, name)) {
                found = root;
            }
        }
        return found;
    }

    @Override
    public final void apply(LifecycleListener target) {
        JGOIncludeBoxViewState view = (JGOIncludeBoxViewState) target;
        BoxViewBinder.bind(this, view);
    }

    @Override
    public final void dispose() {
        // The early return keeps a second dispose from destroying the included scene again.
        if (disposed) {
            return;
        }
        // The included scene is destroyed before Box's own disposal runs.
        disposeIncluded(getIncludedScene());
        super.dispose();
    }

    /**
     * Converts the cached-or-evaluated id string with fromStringOrNull; callers treat a null
     * result as no scene to include.
     */
    public final SceneId getSceneId() {
        String id = (String) sceneIdAttr.getCachedOrEval();
        return JGOSceneId$Companion.fromStringOrNull(id);
    }

    public final ContentId getContentId() {
        String id = (String) contentIdAttr.getCachedOrEval();
        return JGOContentId$Companion.fromStringOrNull(id);
    }

    public final Scene2 getIncludedScene() {
        return (Scene2) includedSceneAttr.getCachedOrEval();
    }

    /**
     * Returns null without touching the current scene when there is no scene id. Otherwise it
     * builds the replacement before destroying the current included scene, and the caller stores
     * the result. A new scene is created even if the id has not changed.
     */
    public final Scene2 createIncludedScene(SceneTemplate template) {
        SceneId sceneId = getSceneId();
        if (sceneId == null) {
            return null;
        }
        ContentId contentId = getContentId();
        Scene2 replacement = new Scene2(template, sceneId, contentId, params.scene.context, this);
        disposeIncluded(getIncludedScene());
        return replacement;
    }

    @Override
    public final kotlin.sequences.j_2 getAllChildren(ParseStack context, boolean staticOnly, boolean includeLateChildren) {
        Scene2 included = (Scene2) includedSceneAttr.evaluate(context);
        if (included != null) {
            Box root = included.rootBox;
            if (root != null) {
                return SequencesKt.sequenceOf(new Box[]{root})::iterator;
            }
        }
        return SequencesKt.emptySequence()::iterator;
    }

    @Override
    public final NodeAttribute findAttribute(JGONodeAttributeKey key) {
        NodeAttribute attr;
        switch (key) {
            case BOX_INCLUDE:
                attr = sceneIdAttr;
                break;
            case BOX_INCLUDE_CONTENTID:
                attr = contentIdAttr;
                break;
            case BOX_INCLUDED_SCENE_INSTANCE:
                attr = includedSceneAttr;
                break;
            case BOX_INCLUDE_PARAMS:
                attr = paramsAttr;
                break;
            default:
                attr = super.findAttribute(key);
                break;
        }
        return attr;
    }
}
