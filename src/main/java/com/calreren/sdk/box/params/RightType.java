/*
 * A singleton ParamType whose description is the fixed text "right".
 */
package com.calreren.sdk.box.params;

public final class RightType extends ParamType {
    public static final RightType INSTANCE = new RightType();

    @Override // com.calreren.sdk.box.params.ParamType
    public final String describe() {
        return "right";
    }
}
