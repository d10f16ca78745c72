/*
 * Date value type: a shared INSTANCE that reports DATE. Conversion goes through the context's
 * TypeConverter with an empty parse stack and the context's job scheduler. The default is computed
 * from the supplied TimeSource, so it is not a fixed constant.
 */
package com.calreren.sdk.monitor;

import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.parsers.ParseStack;

public final class DateValueType extends VariableValueType {
    public static final DateValueType INSTANCE = new DateValueType();
    public static final JGOVariableValueType.Name valueType = JGOVariableValueType.Name.DATE;

    @Override
    public final Object convert(Object value, VariableContext context) {
        ParseStack stack = ParseStack.EMPTY;
        return context.typeConverter.toDate(value, stack, context.jobScheduler, null);
    }

    @Override
    public final Object getDefault(TimeSource timeSource) {
        return kotlin.text.i_2.P0(timeSource);
    }

    @Override
    public final JGOVariableValueType.Name getValueType() {
        return valueType;
    }
}
