/*
 * Singleton value for "closest-side", which BoxValueParser returns only for the gradient radius
 * key.
 */
package com.calreren.sdk.box.params;

public final class ClosestSideSize extends ParamType {
    public static final ClosestSideSize INSTANCE = new ClosestSideSize();

    @Override
    public final String describe() {
        return "closest-side";
    }
}
