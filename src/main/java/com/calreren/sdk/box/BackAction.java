/*
 * Defines a navigation value for a back step; every instance is equal to every other, with a fixed
 * hash and the string Back.
 */
package com.calreren.sdk.box;

public final class BackAction extends WebNavigation {
    public static final BackAction INSTANCE = new BackAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackAction)) {
            return false;
        }
        // Equality depends only on the type, so instances other than INSTANCE still compare equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1943378212;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
