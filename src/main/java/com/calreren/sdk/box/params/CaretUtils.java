/*
 * Drops the first character when the check for '^' passes; null and other strings come back
 * unchanged.
 */
package com.calreren.sdk.box.params;

public final class CaretUtils {
    public static String stripCaret(String str) {
        return (str != null && kotlin.text.p_2.b3(str, '^')) ? str.substring(1) : str;
    }
}
