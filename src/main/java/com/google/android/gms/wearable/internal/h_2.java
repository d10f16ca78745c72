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
 * Merged singletons: the float value type (c), the vertical extent rule (b) and the size spec
 * factory of a box's intrinsic width (d). Each instance is used through one interface only.
 */
public final class h_2 implements ValueResolver, SizeSpec, SizeSpecFactory {
    /** Extent Y: the box's top plus its outer height. */
    public static final h_2 b = new h_2();
    /** Float values, default 0f. */
    public static final h_2 c = new h_2();
    /** Intrinsic width: auto, proportional, grow or N%. */
    public static final h_2 d = new h_2();

    private h_2() {
    }

    @Override
    public Object defaultValue() {
        return 0.0f;
    }

    /** defaultValue() as a Kotlin property. */
    public Object getDefaultValue() {
        return defaultValue();
    }

    @Override
    public Object resolve(Object value, TypeConverter typeConverter, ParseStack nestedContext) {
        return ValueTypes.floating(value, typeConverter);
    }

    @Override
    public ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        return LayoutRules.extentY((Box) node, parseStack);
    }

    @Override
    public SizeSpec createSpec(Box box, ParamType paramType) {
        return LayoutRules.widthSpec(paramType);
    }
}
