/*
 * Value resolver that forwards resolve to a wrapped resolver while reporting no default value;
 * resolveType and resolveWith pass this wrapper, not the delegate, to shared helpers.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.TypeConverter;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingValueResolver implements ValueResolver {
    public final ValueResolver delegate;

    public DelegatingValueResolver(ValueResolver delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ComposedValueType resolveType(Object value) {
        return com.ibm.icu.impl.w0_2.m2(this, value);
    }

    @Override
    public final Object resolve(Object value, TypeConverter typeConverter, ParseStack nestedContext) {
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        Intrinsics.checkNotNullParameter(nestedContext, "nestedContext");
        return this.delegate.resolve(value, typeConverter, nestedContext);
    }

    @Override
    public final Object resolveWith(Object value, TypeConverter typeConverter, ParseStack nestedContext) {
        return com.ibm.icu.impl.w0_2.D(this, value, typeConverter, nestedContext);
    }

    /**
     * Returns null whatever the delegate's default is, so wrapping drops any default the inner
     * resolver had.
     */
    @Override
    public final Object defaultValue() {
        return null;
    }

    @Override
    public final DelegatingValueResolver wrap() {
        // Wrapping again nests another layer, and each layer adds one forwarding call to resolve.
        return new DelegatingValueResolver(this);
    }
}
