/*
 * Single-method contract that maps a name to a value within the given parse context.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

public interface JsNameResolver {
    Object resolveName(ParseStack context, String name);
}
