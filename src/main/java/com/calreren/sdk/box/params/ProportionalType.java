/*
 * A singleton ParamType whose description is the fixed text "proportional"; code uses the shared
 * INSTANCE.
 */
package com.calreren.sdk.box.params;

public final class ProportionalType extends ParamType {
    public static final ProportionalType INSTANCE = new ProportionalType();

    @Override // com.calreren.sdk.box.params.ParamType
    public final String describe() {
        return "proportional";
    }
}
