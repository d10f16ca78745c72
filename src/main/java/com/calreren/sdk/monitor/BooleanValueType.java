/*
 * Boolean value type: a shared INSTANCE that reports BOOLEAN and hands conversion of raw values to
 * a helper in coil.a_2. A variable with no default falls back to Boolean.FALSE.
 */
package com.calreren.sdk.monitor;

import com.calreren.sdk.infra.TimeSource;

public final class BooleanValueType extends VariableValueType {
    public static final BooleanValueType INSTANCE = new BooleanValueType();
    public static final JGOVariableValueType.Name valueType = JGOVariableValueType.Name.BOOLEAN;

    @Override
    public final Object convert(Object value, VariableContext context) {
        return coil.a_2.E(value);
    }

    @Override
    public final Object getDefault(TimeSource timeSource) {
        return Boolean.FALSE;
    }

    @Override
    public final JGOVariableValueType.Name getValueType() {
        return valueType;
    }
}
