/*
 * Contract for resolving raw values through a type converter and parse stack, with a default
 * value; the defaults route type composition and resolveWith through shared helpers and wrap in a
 * DelegatingValueResolver.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.TypeConverter;

public interface ValueResolver {
    NumericTypes Companion = NumericTypes.instance;
    
    Object defaultValue();
    Object resolve(Object value, TypeConverter typeConverter, ParseStack nestedContext);
    default Object resolveWith(Object value, TypeConverter typeConverter, ParseStack nestedContext) { return com.ibm.icu.impl.w0_2.D(this, value, typeConverter, nestedContext); }
    default ComposedValueType resolveType(Object value) { return com.ibm.icu.impl.w0_2.m2(this, value); }
    default DelegatingValueResolver wrap() { return new DelegatingValueResolver(this); }
}
