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
import com.calreren.sdk.box.params.ComposedValueType;

/**
 * Merged singletons: the string value type (c) and the outer height rule (b).
 */
public final class h0_2 implements ValueResolver, SizeSpec {
    /** Outer height: the box's height plus its top and bottom margins. */
    public static final h0_2 b = new h0_2();
    /** String values, no default (null). */
    public static final h0_2 c = new h0_2();

    private h0_2() {
    }

    @Override
    public Object defaultValue() {
        return null;
    }

    /** resolveType(defaultValue): this type with another default. */
    public ComposedValueType p(Object defaultValue) {
        return resolveType(defaultValue);
    }

    @Override
    public Object resolve(Object value, TypeConverter typeConverter, ParseStack nestedContext) {
        return ValueTypes.string(value);
    }

    @Override
    public ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        return LayoutRules.outerHeight((Box) node, parseStack);
    }
}
