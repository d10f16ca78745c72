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
 * Merged singletons: the list value type (c) and the inner width rule (b).
 */
public final class g0_2 implements ValueResolver, SizeSpec {
    /** Inner width: the box's width less its left and right padding. */
    public static final g0_2 b = new g0_2();
    /** List values, default the empty list. */
    public static final g0_2 c = new g0_2();

    private g0_2() {
    }

    @Override
    public Object defaultValue() {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public Object resolve(Object value, TypeConverter typeConverter, ParseStack nestedContext) {
        return ValueTypes.list(value, typeConverter);
    }

    @Override
    public ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        return LayoutRules.innerWidth((Box) node, parseStack);
    }
}
