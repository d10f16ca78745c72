package com.calreren.sdk.box.params;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.TypeConverter;

/**
 * Turns a raw parameter value into a typed one. wrap returns a DelegatingValueResolver around this
 * resolver.
 */
public interface ValueResolver {
    NumericTypes Companion = NumericTypes.instance;
    
    Object defaultValue();
    Object resolve(Object value, TypeConverter typeConverter, ParseStack nestedContext);
    Object resolveWith(Object value, TypeConverter typeConverter, ParseStack nestedContext);
    ComposedValueType resolveType(Object value);
    DelegatingValueResolver wrap();
}
