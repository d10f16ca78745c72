package com.google.android.gms.wearable.internal;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.LayoutRules;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

/**
 * The bounds rule of a box whose parent lays out its children itself (a FloatAttributeEvaluator
 * such as a flex box): the parent gives the value for the attribute's key.
 */
public final class j0_2 implements SizeSpec {
    public static final j0_2 b = new j0_2();

    private j0_2() {
    }

    @Override
    public ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        return LayoutRules.fromParent((Box) node, attr, parseStack);
    }
}
