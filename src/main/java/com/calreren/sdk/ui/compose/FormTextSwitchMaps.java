/*
 * Builds three ordinal-to-case tables for form text switches: capitalization, keyboard type and
 * enter key hint. Each array is sized to its enum, listed constants get 1 upward in the order
 * written, and any constant left out keeps 0. All three are filled in one static block when the
 * class first loads.
 */
package com.calreren.sdk.ui.compose;

import com.calreren.sdk.box.JGOEnterKeyHint;
import com.calreren.sdk.box.params.JGOFormTextAttributes$Capitalization;
import com.calreren.sdk.box.params.JGOFormTextAttributes$KeyboardType;

public abstract class FormTextSwitchMaps {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOFormTextAttributes$Capitalization;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOFormTextAttributes$KeyboardType;
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOEnterKeyHint;

    static {
        int[] capitalization = new int[JGOFormTextAttributes$Capitalization.values().length];
        try {
            // A NoSuchFieldError on any constant is swallowed, so only that slot stays 0 and the
            // rest still fill.
            capitalization[JGOFormTextAttributes$Capitalization.CAPITALIZATION_NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            capitalization[JGOFormTextAttributes$Capitalization.CAPITALIZATION_FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            capitalization[JGOFormTextAttributes$Capitalization.CAPITALIZATION_ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextAttributes$Capitalization = capitalization;
        // For example, PHONE gets 2 and EMAIL gets 5, so a switch reading this table at PHONE's
        // ordinal takes its case 2.
        int[] keyboardType = new int[JGOFormTextAttributes$KeyboardType.values().length];
        try {
            keyboardType[JGOFormTextAttributes$KeyboardType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            keyboardType[JGOFormTextAttributes$KeyboardType.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            keyboardType[JGOFormTextAttributes$KeyboardType.NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            keyboardType[JGOFormTextAttributes$KeyboardType.DECIMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            keyboardType[JGOFormTextAttributes$KeyboardType.EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextAttributes$KeyboardType = keyboardType;
        // NONE is 1 in this table, but the numbers do not line up with the capitalization or
        // keyboard tables, so each switch must read the table for its own enum.
        int[] enterKeyHint = new int[JGOEnterKeyHint.values().length];
        try {
            enterKeyHint[JGOEnterKeyHint.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            enterKeyHint[JGOEnterKeyHint.GO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            enterKeyHint[JGOEnterKeyHint.SEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            enterKeyHint[JGOEnterKeyHint.SEARCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOEnterKeyHint = enterKeyHint;
    }
}
