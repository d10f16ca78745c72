/*
 * Singleton parameter type whose describe() returns the keyword "farthest-corner".
 */
package com.calreren.sdk.box.params;

public final class FarthestCornerKeyword extends ParamType {
    public static final FarthestCornerKeyword INSTANCE = new FarthestCornerKeyword();

    @Override
    public final String describe() {
        return "farthest-corner";
    }
}
