/*
 * Currency value type: a shared INSTANCE that reports CURRENCY and hands conversion to a helper
 * reached through coil.a_2.q. Its default is null, so an unset currency variable has no value
 * rather than zero.
 */
package com.calreren.sdk.monitor;

import com.calreren.sdk.infra.TimeSource;

public final class CurrencyValueType extends VariableValueType {
    public static final CurrencyValueType INSTANCE = new CurrencyValueType();
    public static final JGOVariableValueType.Name valueType = JGOVariableValueType.Name.CURRENCY;

    @Override
    public final Object convert(Object value, VariableContext context) {
        return coil.a_2.q.G(value);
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
