/*
 * Measures the outer width of a box for layout. The single instance b reports BuiltinMode as its
 * type and hands each measurement to LayoutRules.
 */
package com.google.android.gms.wearable.internal;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.LayoutRules;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

/** The outer width rule: the box's width plus its left and right margins. */
public final class i0_2 implements SizeSpec {
    /**
     * The only instance; the private constructor below keeps it so.
     */
    public static final i0_2 b = new i0_2();

    private i0_2() {
    }

    @Override
    public ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        // The node must be a Box or the cast throws ClassCastException; attr is not read.
        return LayoutRules.outerWidth((Box) node, parseStack);
    }
}
