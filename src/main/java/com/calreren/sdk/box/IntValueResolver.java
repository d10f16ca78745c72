/*
 * A SizeSpec of type BuiltinMode that measures a replicator box by the Pair that
 * ReplicatorVisibility.findFirstVisible returns for it.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

import kotlin.Pair;

public final class IntValueResolver implements SizeSpec {
    public static final IntValueResolver INSTANCE = new IntValueResolver();

    @Override // com.calreren.sdk.box.params.SizeSpec
    public final ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override // com.calreren.sdk.box.params.SizeSpec
    public final Object measure(ObservableNode observableNode, NodeAttribute nodeAttribute, ParseStack parseStack) {
        // Any node that is not a JGOReplicatorBox throws ClassCastException here.
        JGOReplicatorBox j_goReplicatorBox = (JGOReplicatorBox) observableNode;
        ua.l_2.M(j_goReplicatorBox, "box");
        ua.l_2.M(nodeAttribute, "attr");
        Pair pair = ReplicatorVisibility.findFirstVisible(JGOReplicatorBox.Companion, j_goReplicatorBox, parseStack);
        // The Pair's first part is converted through Number.intValue, so a Long is cut down to an
        // int; a null Pair yields 0.
        return pair != null ? ((Number) pair.getFirst()).intValue() : 0;
    }
}
