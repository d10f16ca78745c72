/*
 * resolveRoot maps a path's first name to an object; resolveMember resolves each further name on
 * that object.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

public interface JsLookup {
    public static final LookupPathResolver Companion = LookupPathResolver.INSTANCE;

    Object resolveMember(Object obj, String str, ParseStack parseStack);

    Object resolveRoot(ParseStack parseStack, String str) throws JGOJsLookupError;
}
