/*
 * Each of the two instances, b and c, runs the same code and serves both roles: as a value
 * resolver it turns raw values into ints through ValueTypes.integer with 0 as the default, and as
 * a size spec it measures inner height through LayoutRules under BuiltinMode. Which field a caller
 * takes decides only which role it relies on.
 */
package com.google.android.gms.wearable.internal;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.LayoutRules;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.box.params.SizeSpecFactory;
import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.box.params.ValueTypes;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.TypeConverter;

/**
 * Merged singletons: the int value type (c) and the inner height rule (b).
 */
public final class f0_2 implements ValueResolver, SizeSpec {
    /** Inner height: the box's height less its top and bottom padding. */
    public static final f0_2 b = new f0_2();
    /** Int values, default 0. */
    public static final f0_2 c = new f0_2();

    /**
     * Private, so b and c are the only instances there can be.
     */
    private f0_2() {
    }

    @Override
    public Object defaultValue() {
        return 0;
    }

    /** defaultValue(). */
    public Object i() {
        return defaultValue();
    }

    @Override
    public Object resolve(Object value, TypeConverter typeConverter, ParseStack nestedContext) {
        return ValueTypes.integer(value, typeConverter);
    }

    @Override
    public ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        // The node must be a Box or the cast throws; attr is not read.
        return LayoutRules.innerHeight((Box) node, parseStack);
    }
}
