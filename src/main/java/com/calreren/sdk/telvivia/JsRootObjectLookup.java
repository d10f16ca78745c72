/*
 * A stateless singleton that resolves script root names and members. The only root it returns is
 * "Math", wrapped in a JsNamedObject backed by MathRootLookup, with a new wrapper created on every
 * call. Any other root, and any member lookup, has no path that returns a value.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

import org.bouncycastle.tls.g0_2;

import ua.l_2;

public final class JsRootObjectLookup implements JsLookup {
    public static final JsRootObjectLookup INSTANCE = new JsRootObjectLookup();

    @Override // com.calreren.sdk.telvivia.JsLookup
    public final Object resolveRoot(ParseStack context, String root) {
        l_2.M(context, "context");
        if (l_2.C(root, "Math")) {
            // Each call builds a new wrapper, so two lookups of "Math" give distinct objects.
            return new JsNamedObject("Math", MathRootLookup.INSTANCE);
        }
        g0_2.I0(root, context);
        throw null;
    }

    @Override // com.calreren.sdk.telvivia.JsLookup
    public final Object resolveMember(Object obj, String member, ParseStack context) {
        g0_2.H0(member, context);
        throw null;
    }
}
