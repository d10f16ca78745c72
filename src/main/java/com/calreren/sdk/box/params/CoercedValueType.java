/*
 * A value resolver made from a fixed default and a coercion function, which resolve applies to the
 * raw input.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.TypeConverter;

public final class CoercedValueType implements ValueResolver {
    public final Object defaultValue;

    /**
     * Receives the raw input unchanged, and its return value, which may be null, is the resolved
     * value.
     */
    public final kotlin.jvm.functions.Function1 coerceFun;

    public CoercedValueType(Object obj, kotlin.jvm.functions.Function1 coerceFun) {
        ua.l_2.M(coerceFun, "coerceFun");
        this.defaultValue = obj;
        this.coerceFun = coerceFun;
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final Object resolve(Object obj, TypeConverter typeConverter, ParseStack nestedContext) {
        ua.l_2.M(typeConverter, "typeConverter");
        ua.l_2.M(nestedContext, "nestedContext");
        return this.coerceFun.invoke(obj);
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final Object defaultValue() {
        return this.defaultValue;
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final ComposedValueType resolveType(Object obj) {
        return com.ibm.icu.impl.w0_2.m2(this, obj);
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final Object resolveWith(Object obj, TypeConverter typeConverter, ParseStack nestedContext) {
        return com.ibm.icu.impl.w0_2.D(this, obj, typeConverter, nestedContext);
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final DelegatingValueResolver wrap() {
        return new DelegatingValueResolver(this);
    }
}
