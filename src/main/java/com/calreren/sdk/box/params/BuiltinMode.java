/*
 * Shared singleton parameter value whose describe() text is "builtin".
 */
package com.calreren.sdk.box.params;

public final class BuiltinMode extends ParamType {
    public static final BuiltinMode INSTANCE = new BuiltinMode();

    @Override
    public final String describe() {
        return "builtin";
    }
}
