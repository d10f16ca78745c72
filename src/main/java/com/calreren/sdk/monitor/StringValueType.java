/*
 * String value type: a shared INSTANCE that reports STRING and turns any value into text through
 * TypeConverter.stringify. It defaults to the empty string, so an unset string variable reads as
 * "" and not as null.
 */
package com.calreren.sdk.monitor;

import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.util.TypeConverter;

public final class StringValueType extends VariableValueType {
    public static final StringValueType INSTANCE = new StringValueType();
    public static final JGOVariableValueType.Name valueType = JGOVariableValueType.Name.STRING;

    @Override
    public final Object convert(Object value, VariableContext context) {
        return TypeConverter.stringify(value);
    }

    @Override
    public final Object getDefault(TimeSource timeSource) {
        return "";
    }

    @Override
    public final JGOVariableValueType.Name getValueType() {
        return valueType;
    }
}
