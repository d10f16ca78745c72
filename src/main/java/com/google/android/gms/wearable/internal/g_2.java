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
 * Merged singletons: the double value type (d), the horizontal extent rule (b) and the size spec
 * factory of padding and margins (c). Each instance is used through one interface only.
 */
public final class g_2 implements ValueResolver, SizeSpec, SizeSpecFactory {
    /** Extent X: the box's left plus its outer width. */
    public static final g_2 b = new g_2();
    /** Padding and margins: N% of the parent's width. */
    public static final g_2 c = new g_2();
    /** Double values, default 0.0. */
    public static final g_2 d = new g_2();

    private g_2() {
    }

    @Override
    public Object defaultValue() {
        return 0.0d;
    }

    @Override
    public Object resolve(Object value, TypeConverter typeConverter, ParseStack nestedContext) {
        return ValueTypes.decimal(value, typeConverter);
    }

    @Override
    public ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        return LayoutRules.extentX((Box) node, parseStack);
    }

    @Override
    public SizeSpec createSpec(Box box, ParamType paramType) {
        return LayoutRules.insetSpec(paramType);
    }
}
