/*
 * Number value type: a shared INSTANCE that reports NUMBER and defaults to 0. Its conversion
 * accepts numbers, numeric strings and Durations, and yields null for anything else.
 */
package com.calreren.sdk.monitor;

import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.util.Duration;

import org.bouncycastle.tls.g0_2;

public final class NumberValueType extends VariableValueType {
    public static final NumberValueType INSTANCE = new NumberValueType();
    public static final JGOVariableValueType.Name valueType = JGOVariableValueType.Name.NUMBER;

    @Override
    public final Object convert(Object value, VariableContext context) {
        Number number;
        if (value instanceof Number) {
            number = coil.a_2.S((Number) value);
        } else {
            // A String goes to a parser that returns a Double or null. A null result falls through
            // to the null return below.
            if (value instanceof String) {
                Double parsed = g0_2.y2((String) value);
                if (parsed != null) {
                    return coil.a_2.S(parsed);
                }
            } else if (value instanceof Duration) {
                // A Duration converts straight to its millis field, without the coil.a_2 call that
                // Number and parsed String inputs go through.
                return ((Duration) value).millis;
            }
            // Reached for unparsable strings and for every other input type, such as Boolean, all
            // of which convert to null.
            number = null;
        }
        return number;
    }

    @Override
    public final Object getDefault(TimeSource timeSource) {
        return 0;
    }

    @Override
    public final JGOVariableValueType.Name getValueType() {
        return valueType;
    }
}
