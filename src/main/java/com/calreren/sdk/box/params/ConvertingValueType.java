/*
 * Wraps a converter and resolves values to dates through the TypeConverter. The resolveType and
 * resolveWith methods hand off to helpers and cast the result to Duration.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.TypeConverter;

public final class ConvertingValueType implements ValueResolver {
    /**
     * The converter is passed to toDate on every resolve.
     */
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 converter;

    public ConvertingValueType(com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 converter) {
        this.converter = converter;
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final Object resolve(Object o, TypeConverter typeConverter, ParseStack nestedContext) {
        // The nested context is ignored; the conversion always runs against ParseStack.EMPTY.
        return typeConverter.toDate(o, ParseStack.EMPTY, this.converter, null);
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final Object defaultValue() {
        // There is no default, so callers get null.
        return null;
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final ComposedValueType resolveType(Object obj) {
        // The argument is cast to Duration, so any other type throws ClassCastException.
        return com.ibm.icu.impl.w0_2.m2(this, (Duration) obj);
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final Object resolveWith(Object o, TypeConverter typeConverter, ParseStack nestedContext) {
        return (Duration) com.ibm.icu.impl.w0_2.D(this, o, typeConverter, nestedContext);
    }

    @Override // com.calreren.sdk.box.params.ValueResolver
    public final DelegatingValueResolver wrap() {
        // Each call returns a new DelegatingValueResolver around this instance.
        return new DelegatingValueResolver(this);
    }
}
