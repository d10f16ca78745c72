package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

/**
 * A script object whose members are looked up by name (JsUrl, FormObject, JsNamedObject, a
 * variable source). A missing member throws JGOJsLookupError.
 */
public interface JsMemberLookup {
    Object resolve(ParseStack stack, String token);
}
