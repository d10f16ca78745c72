/*
 * Object value type: a shared INSTANCE that reports OBJECT, returns values from convert unchanged
 * without checking them, and defaults to null.
 */
package com.calreren.sdk.monitor;

import com.calreren.sdk.infra.TimeSource;

public final class ObjectValueType extends VariableValueType {
    public static final ObjectValueType INSTANCE = new ObjectValueType();
    public static final JGOVariableValueType.Name valueType = JGOVariableValueType.Name.OBJECT;

    @Override
    public final Object convert(Object value, VariableContext context) {
        return value;
    }

    @Override
    public final Object getDefault(TimeSource timeSource) {
        return null;
    }

    @Override
    public final JGOVariableValueType.Name getValueType() {
        return valueType;
    }
}
