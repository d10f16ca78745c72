package com.calreren.sdk.box.params;

/**
 * Parameter type described as "all". Use the shared instance.
 */
public final class AllType extends ParamType {
    public static final AllType instance = new AllType();
    /** The shared instance under the name the radial resolvers use. */
    public static final AllType INSTANCE = instance;

    @Override
    public final String describe() {
        return "all";
    }

    public AllType() {
    }
}
