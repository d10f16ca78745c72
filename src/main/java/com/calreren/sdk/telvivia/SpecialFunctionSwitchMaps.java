/*
 * Builds two int tables indexed by enum ordinal. The CoerceTarget table maps NUMBER to 1, BOOLEAN
 * to 2, STRING to 3 and CURRENCY to 4. The NumberFormatType table maps CURRENCY to 1 and
 * ACCOUNTING to 2. Switches over either enum can branch on these ints, and unlisted constants read
 * 0.
 */
package com.calreren.sdk.telvivia;

public abstract class SpecialFunctionSwitchMaps {
    public static final int[] $SwitchMap$com$calreren$sdk$telvivia$CoerceTarget;
    public static final int[] $SwitchMap$com$calreren$sdk$telvivia$NumberFormatType;

    static {
        int[] coerceTargets = new int[CoerceTarget.values().length];
        // A NoSuchFieldError is swallowed, so a missing constant leaves 0 in its slot and the rest
        // of the table is still filled.
        try {
            coerceTargets[CoerceTarget.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            coerceTargets[CoerceTarget.BOOLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            coerceTargets[CoerceTarget.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            coerceTargets[CoerceTarget.CURRENCY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calreren$sdk$telvivia$CoerceTarget = coerceTargets;
        // This table is sized by NumberFormatType's own constant count, independent of the first
        // table.
        int[] numberFormatTypes = new int[NumberFormatType.values().length];
        try {
            numberFormatTypes[NumberFormatType.CURRENCY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            numberFormatTypes[NumberFormatType.ACCOUNTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calreren$sdk$telvivia$NumberFormatType = numberFormatTypes;
    }
}
