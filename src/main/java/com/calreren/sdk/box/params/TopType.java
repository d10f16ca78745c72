/*
 * A singleton ParamType whose description is the fixed text "top".
 */
package com.calreren.sdk.box.params;

public final class TopType extends ParamType {
    public static final TopType INSTANCE = new TopType();

    @Override // com.calreren.sdk.box.params.ParamType
    public final String describe() {
        return "top";
    }
}
