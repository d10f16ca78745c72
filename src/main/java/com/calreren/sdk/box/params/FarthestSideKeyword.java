/*
 * Singleton parameter type whose describe() returns the keyword "farthest-side".
 */
package com.calreren.sdk.box.params;

public final class FarthestSideKeyword extends ParamType {
    public static final FarthestSideKeyword INSTANCE = new FarthestSideKeyword();

    @Override
    public final String describe() {
        return "farthest-side";
    }
}
