/*
 * Base for value types: convert turns raw values into the type's form, getDefault supplies the
 * fallback value, and toString prints the type's JSON name.
 */
package com.calreren.sdk.monitor;

import com.calreren.sdk.infra.TimeSource;

public abstract class VariableValueType {
    @Override
    public final String toString() {
        return getValueType().getJsonName();
    }

    public abstract Object convert(Object value, VariableContext context);

    public abstract Object getDefault(TimeSource timeSource);

    public abstract JGOVariableValueType.Name getValueType();
}
