/*
 * Size spec that takes its value from the first visible item of a replicator box.
 */
package com.calreren.sdk.box;

import kotlin.Pair;

import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

public final class PairFloatResolver implements SizeSpec {
    public static final PairFloatResolver INSTANCE = new PairFloatResolver();

    @Override
    public ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public Object measure(ObservableNode box, NodeAttribute attr, ParseStack parseStack) {
        JGOReplicatorBox replicatorBox = (JGOReplicatorBox) box;
        util.KotlinHelpers.checkParamNotNull(replicatorBox, "box");
        util.KotlinHelpers.checkParamNotNull(attr, "attr");
        // When a visible item is found, the second component of its pair is returned as a float;
        // otherwise the result is 0.0. The box must be a JGOReplicatorBox or the cast above fails.
        Pair findFirstVisible = ReplicatorVisibility.findFirstVisible(JGOReplicatorBox.Companion, replicatorBox, parseStack);
        if (findFirstVisible != null) {
            return ((Number) findFirstVisible.getSecond()).floatValue();
        }
        return Float.valueOf(0.0f);
    }
}
