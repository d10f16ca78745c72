package com.calreren.sdk.network;

import com.calreren.sdk.actiondata.ActionParamValues;
import com.calreren.sdk.actiondata.ValueResolver;

/**
 * Typed reads of action parameters under the names the span actions use; ActionParamValues does
 * the work.
 */
public final class NetworkValueUtils {
    private NetworkValueUtils() {
    }

    public static Integer asInteger(ValueResolver param) {
        return ActionParamValues.asInt(param);
    }

    public static String asString(ValueResolver param) {
        return ActionParamValues.asString(param);
    }
}
