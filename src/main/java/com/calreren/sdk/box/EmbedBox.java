/*
 * Builds a box from a JGOEmbedBoxModel spec with two attributes, an embed type and a params map,
 * both bound in the constructor. findAttribute resolves those two keys and defers all other keys
 * to the base class, and apply hands this box and its view to BoxViewBinder.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.EnumParamParser;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.MapValueType;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.network.models.JGOEmbedBoxModel;
import com.calreren.sdk.ui.compose.ComposeMapNode;
import com.calreren.sdk.ui.UiSelectable;
import app.serialization.ValueModel;

public final class EmbedBox extends Box implements UiSelectable {
    public static final EmbedBoxCompanion Companion = new EmbedBoxCompanion();
    public static final EnumParamParser embedTypeParam;
    public final NodeAttribute embedType;
    public final NodeAttribute params;

    static {
        // Built once when the class loads and shared by every instance; the parser gets all
        // EmbedType constants, the companion's converter and UNKNOWN as its default.
        kotlin.jvm.functions.Function1 converter = JGOEmbedBox.Companion.getEMBED_TYPE();
        JGOEmbedBox.EmbedType defaultType = JGOEmbedBox.EmbedType.UNKNOWN;
        embedTypeParam = new EnumParamParser(JGOEmbedBox.EmbedType.values(), converter, defaultType);
    }

    public EmbedBox(BoxParameters parameters) {
        super(parameters);
        // The spec must be a JGOEmbedBoxModel, otherwise this cast throws ClassCastException.
        JGOEmbedBoxModel model = (JGOEmbedBoxModel) parameters.spec;
        embedType = Box.bindAttr(this, model.embedType, JGONodeAttributeKey.EMBED_BOX_TYPE, embedTypeParam);
        ValueModel paramsValue = model.params;
        JGONodeAttributeKey key = JGONodeAttributeKey.EMBED_BOX_PARAMS;
        MapValueType valueType = MapValueType.INSTANCE;
        params = createAttr(paramsValue, key, valueType, valueType.defaultValue());
    }

    @Override
    public final void apply(com.calreren.sdk.ui.LifecycleListener view) {
        // The view must be a ComposeMapNode; any other view fails this cast.
        ComposeMapNode embedView = (ComposeMapNode) view;
        BoxViewBinder.bind(this, embedView);
    }

    @Override
    public final NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        NodeAttribute attribute;
        switch (attrKey) {
            case EMBED_BOX_TYPE:
                attribute = embedType;
                break;
            case EMBED_BOX_PARAMS:
                attribute = params;
                break;
            // Falling through to the base class keeps the shared box attributes reachable by key.
            default:
                attribute = super.findAttribute(attrKey);
                break;
        }
        return attribute;
    }
}
