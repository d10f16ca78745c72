/*
 * Stateless value with one shared Instance. Any Disconnect equals any other, so the constant
 * hashCode keeps equal objects hashing alike.
 */
package com.calreren.sdk.integration.oasis;

public final class Disconnect {
    public static final Disconnect Instance = new Disconnect();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Disconnect;
    }

    @Override
    public final int hashCode() {
        return -358623075;
    }

    @Override
    public final String toString() {
        return "Disconnect";
    }
}
