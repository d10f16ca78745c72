package com.bugsnag.android;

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
import com.calreren.sdk.box.params.GrowType;

/**
 * Merged singletons: the boolean value type (e), the "grow" height rule (c) and the size spec
 * factory of a box's left (d). Each instance is used through one interface only.
 */
public final class j1_2 implements ValueResolver, SizeSpec, SizeSpecFactory {
    /** A "grow" height before the parent stretches it: the content height at FIT. */
    public static final j1_2 c = new j1_2();
    /** Left: start, center, end or N% of the parent's width. */
    public static final j1_2 d = new j1_2();
    /** Boolean values (truthiness), default false. */
    public static final j1_2 e = new j1_2();

    private j1_2() {
    }

    @Override
    public Object defaultValue() {
        return Boolean.FALSE;
    }

    /** defaultValue(). */
    public Object i() {
        return defaultValue();
    }

    /** resolveType(defaultValue): this type with another default. */
    public ComposedValueType p(Object defaultValue) {
        return resolveType(defaultValue);
    }

    @Override
    public Object resolve(Object value, TypeConverter typeConverter, ParseStack nestedContext) {
        return ValueTypes.bool(value, typeConverter);
    }

    @Override
    public ParamType getType() {
        return GrowType.GROW;
    }

    @Override
    public Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        return LayoutRules.contentHeight((Box) node, parseStack);
    }

    @Override
    public SizeSpec createSpec(Box box, ParamType paramType) {
        return LayoutRules.horizontalSpec(paramType);
    }
}
