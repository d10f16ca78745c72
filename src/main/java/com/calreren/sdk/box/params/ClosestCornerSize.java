/*
 * Singleton value for "closest-corner", which BoxValueParser returns only for the gradient radius
 * key.
 */
package com.calreren.sdk.box.params;

public final class ClosestCornerSize extends ParamType {
    public static final ClosestCornerSize INSTANCE = new ClosestCornerSize();

    @Override
    public final String describe() {
        return "closest-corner";
    }
}
