/*
 * Defines a function that expressions can call: call receives the parse stack and the argument
 * list and returns the result.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

import java.util.List;

public interface JsCallable {
    /**
     * Lets implementers reach checkArgCount through JsCallable.
     */
    public static final ArgumentValidator Companion = ArgumentValidator.INSTANCE;

    Object call(ParseStack parseStack, List list);
}
