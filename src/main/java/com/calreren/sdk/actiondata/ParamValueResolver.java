/*
 * Wraps a fixed raw value together with its TypeConverter. It resolves by passing both, plus an
 * empty parse stack, to the requested value type's resolveWith.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.TypeConverter;

/**
 * A value resolver for a raw parameter value.
 */
public final class ParamValueResolver implements ValueResolver {
    /**
     * Kept unchanged; each resolve call converts it again for whichever value type is asked for.
     */
    public final Object value;
    public final TypeConverter parser;

    public ParamValueResolver(Object value, TypeConverter parser) {
        this.value = value;
        this.parser = parser;
    }

    @Override
    public final Object resolve(com.calreren.sdk.box.params.ValueResolver valueType) {
        ua.Intrinsics.M(valueType, "valueType");
        ParseStack parseStack = ParseStack.EMPTY;
        return valueType.resolveWith(value, parser, parseStack);
    }
}
