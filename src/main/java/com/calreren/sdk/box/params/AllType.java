package com.calreren.sdk.box.params;

/**
 * Parameter type described as "all". Use the shared instance.
 */
public final class AllType extends ParamType {
    public static final AllType instance = new AllType();

    @Override
    public final String describe() {
        return "all";
    }

    public AllType() {
    }
}
