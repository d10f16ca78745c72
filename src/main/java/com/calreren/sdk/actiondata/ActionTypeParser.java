/*
 * Turns an action-type string into a JGOActionType by upper-casing it and matching the constant
 * name. It returns null for null, empty or unmatched input.
 */
package com.calreren.sdk.actiondata;

import java.util.Locale;


public final class ActionTypeParser {
    public static JGOActionType parse(String actionTypeStr) {
        String str = actionTypeStr;
        if (str == null || str.length() == 0) {
            str = null;
        }
        if (str == null) {
            return null;
        }
        ActionTypeParser companion = JGOActionType.Companion;
        Object result;
        try {
            // Locale.ROOT keeps upper-casing independent of the device locale, so "pick_date"
            // always yields "PICK_DATE".
            String strToUpperCase = str.toUpperCase(Locale.ROOT);
            ua.Intrinsics.L(strToUpperCase, "toUpperCase(...)");
            result = JGOActionType.valueOf(strToUpperCase);
        } catch (Throwable th) {
            result = null;
        }
        return (JGOActionType) result;
    }
}
