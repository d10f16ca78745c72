/*
 * Unchecked wrapper: the given cause goes to RuntimeException and is returned by getCause().
 */
package com.calreren.sdk.persistent;

public final class JGOPersistentStore$IOException extends RuntimeException {
    public static final int $stable = 0;

    public JGOPersistentStore$IOException(Throwable cause) {
        super(cause);
        ua.l_2.M(cause, "cause");
    }
}
