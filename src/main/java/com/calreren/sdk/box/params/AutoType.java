/*
 * Singleton parameter type whose describe() yields "auto"; FitSizeSpec reports it as its type.
 */
package com.calreren.sdk.box.params;

public final class AutoType extends ParamType {
    public static final AutoType instance = new AutoType();

    @Override
    public final String describe() {
        return "auto";
    }

    public AutoType() {
    }
}
