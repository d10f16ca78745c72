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
import com.calreren.sdk.box.params.ProportionalType;

/**
 * Merged singletons: the box value type (d), the "proportional" height rule (b) and the size spec
 * factory of a box's top (c). Each instance is used through one interface only.
 */
public final class f_2 implements ValueResolver, SizeSpec, SizeSpecFactory {
    /** Height of a "proportional" image or animation: its width over its aspect ratio. */
    public static final f_2 b = new f_2();
    /** Top: top, middle, bottom or N% of the parent's height. */
    public static final f_2 c = new f_2();
    /** Box values: a box, else null. */
    public static final f_2 d = new f_2();

    private f_2() {
    }

    @Override
    public Object defaultValue() {
        return null;
    }

    @Override
    public Object resolve(Object value, TypeConverter typeConverter, ParseStack nestedContext) {
        return ValueTypes.box(value, typeConverter);
    }

    @Override
    public ParamType getType() {
        return ProportionalType.INSTANCE;
    }

    @Override
    public Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        return LayoutRules.proportionalHeight((Box) node, parseStack);
    }

    @Override
    public SizeSpec createSpec(Box box, ParamType paramType) {
        return LayoutRules.verticalSpec(paramType);
    }
}
