/*
 * Builds a table indexed by AdditiveExpression ordinal that gives ADD the case number 1 and
 * SUBTRACT 2, so a switch can branch on plain ints.
 */
package com.calreren.sdk.telvivia;

public abstract class AdditiveSwitchMaps {
    public static final int[] $SwitchMap$com$calreren$sdk$telvivia$AdditiveExpression;

    static {
        int[] additiveExpressions = new int[AdditiveExpression.values().length];
        // A NoSuchFieldError is swallowed, so a missing constant keeps slot value 0, as does any
        // unlisted constant.
        try {
            additiveExpressions[AdditiveExpression.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            additiveExpressions[AdditiveExpression.SUBTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calreren$sdk$telvivia$AdditiveExpression = additiveExpressions;
    }
}
