/*
 * Shared singleton parameter value whose describe() text is "bottom".
 */
package com.calreren.sdk.box.params;

public final class BottomPosition extends ParamType {
    public static final BottomPosition INSTANCE = new BottomPosition();

    @Override
    public final String describe() {
        return "bottom";
    }
}
