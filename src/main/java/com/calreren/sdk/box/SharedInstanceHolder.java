/*
 * Stateless class exposing one shared INSTANCE and no other members.
 */
package com.calreren.sdk.box;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
