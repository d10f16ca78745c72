/*
 * A named script object whose member lookup is handed to a getter function. resolve passes the
 * parse stack and the member token to the getter and returns whatever the getter returns. toString
 * renders the object as "[object " plus the name plus "]", for example "[object Math]" for the
 * object JsRootObjectLookup builds.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

import ua.l_2;

public final class JsNamedObject implements JsMemberLookup {
    /**
     * The getter is called with the parse stack first and the token second, and is called again on
     * every resolve; results are not cached.
     */
    public final kotlin.jvm.functions.Function2 getter;
    public final String name;

    public JsNamedObject(String name, kotlin.jvm.functions.Function2 getter) {
        l_2.M(getter, "getter");
        this.name = name;
        this.getter = getter;
    }

    @Override // com.calreren.sdk.telvivia.JsMemberLookup
    public final Object resolve(ParseStack stack, String token) {
        l_2.M(stack, "<this>");
        l_2.M(token, "token");
        return this.getter.invoke(stack, token);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("[object "), this.name, ']');
    }
}
