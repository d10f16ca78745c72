/*
 * Base of parsed parameter types, whose text form is their describe() result.
 */
package com.calreren.sdk.box.params;

public abstract class ParamType {
    public static final BoxValueParser Companion = new BoxValueParser();

    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
