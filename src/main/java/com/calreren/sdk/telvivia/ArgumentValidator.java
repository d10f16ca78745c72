/*
 * Checks that a call received at least a minimum number of arguments and fails with an
 * IllegalArgumentException otherwise.
 */
package com.calreren.sdk.telvivia;

import java.util.List;

import intrinsics.Intrinsics;

public final class ArgumentValidator {
    public static final ArgumentValidator INSTANCE = new ArgumentValidator();

    public static void checkArgCount(int minArgs, List args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // Only a shortfall fails, so extra arguments pass. With minArgs 1 and an empty list the
        // message is "Expected 1 argument, but got 0"; minArgs 2 gives "arguments".
        if (!(args.size() >= minArgs)) {
            StringBuilder append = new StringBuilder("Expected ").append(minArgs).append(" argument").append(minArgs == 1 ? "" : "s");
            append.append(", but got ");
            append.append(args.size());
            throw new IllegalArgumentException(append.toString().toString());
        }
    }
}
