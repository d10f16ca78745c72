/*
 * Turns a resolved action value into a connection id, rejecting values that are missing or
 * negative.
 */
package com.calreren.sdk.integration.igt;

import com.calreren.sdk.actiondata.ValueResolver;
import com.calreren.sdk.network.NetworkUtils;

import numbers.UnsignedValue;

public final class IGTActionDataUtil {
    public static final int parseActionResultValue(IGTActionDataUtil util, ValueResolver value) {
        ConnectionId connectionId = parseActionResult(value);
        // Returns 0 when no id could be parsed, so a caller cannot tell that case from a real id
        // 0; for example, -3 and 0 both give 0, and 5 gives 5.
        return connectionId != null ? connectionId.value : 0;
    }

    /**
     * Parses a non-negative connection id from the value, or returns null.
     */
    public static ConnectionId parseActionResult(ValueResolver value) {
        Integer integer = com.calreren.sdk.actiondata.ActionParamValues.asInt(value);
        ConnectionId result = null;
        UnsignedValue unsigned;
        if (integer != null) {
            // Negative ints are dropped before wrapping, so UnsignedValue only receives values of
            // 0 or more.
            if (integer.intValue() < 0) {
                integer = null;
            }
            if (integer != null) {
                int intValue = integer;
                unsigned = new UnsignedValue(intValue);
            } else {
                unsigned = null;
            }
        } else {
            unsigned = null;
        }
        return unsigned != null ? new ConnectionId(unsigned.value) : result;
    }
}
