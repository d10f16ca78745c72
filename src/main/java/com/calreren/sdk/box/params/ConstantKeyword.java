/*
 * Singleton parameter type whose describe() returns the keyword "constant".
 */
package com.calreren.sdk.box.params;

public final class ConstantKeyword extends ParamType {
    public static final ConstantKeyword INSTANCE = new ConstantKeyword();

    @Override
    public final String describe() {
        return "constant";
    }
}
