/*
 * Walks a scene's tree lazily to find fields that match a map id. findAllFieldsWithId reuses
 * findAllFields and maps each result through FieldIdPair.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.parsers.ParseStack;

public final class FormFieldsKt {
    public static final kotlin.sequences.j_2 findAllFields(Scene2 scene, String mapId, ParseStack context) {
        ua.l_2.M(scene, "scene");
        ua.l_2.M(context, "context");
        // A null mapId, or one for which kotlin.text.o_2.w2 holds, returns kotlin.sequences.e_2.a
        // without reading the tree. Otherwise rootScene.treeLazy passes through
        // FindAllFieldsTreeSequence, AsFormField, IsSbBox and FormIdMatches, in that order.
        return mapId == null || kotlin.text.o_2.w2(mapId) ? kotlin.sequences.e_2.a : kotlin.sequences.q_2.r2(kotlin.sequences.q_2.t2(kotlin.sequences.q_2.u2(kotlin.sequences.q_2.A2(kotlin.sequences.q_2.w2(scene.rootScene.treeLazy, FindAllFieldsTreeSequence.INSTANCE), AsFormField.INSTANCE), IsSbBox.INSTANCE), new FormIdMatches(context, mapId)));
    }

    public static final kotlin.sequences.g_2 findAllFieldsWithId(Scene2 scene, String mapId, ParseStack context) {
        ua.l_2.M(scene, "scene");
        ua.l_2.M(context, "context");
        return kotlin.sequences.q_2.A2(findAllFields(scene, mapId, context), new FieldIdPair(context));
    }
}
