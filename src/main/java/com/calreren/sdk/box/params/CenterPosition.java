/*
 * Singleton value for "center", which BoxValueParser returns only for horizontal keys.
 */
package com.calreren.sdk.box.params;

public final class CenterPosition extends ParamType {
    public static final CenterPosition INSTANCE = new CenterPosition();

    @Override
    public final String describe() {
        return "center";
    }
}
