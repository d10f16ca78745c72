/*
 * Resolves the root name "this" to the parse stack's top node and resolves members only on
 * JsMemberLookup receivers, delegating to their resolve method; other roots and receivers go to
 * g0_2 helpers, and the method never returns a value for them.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;
import ua.Intrinsics;

public final class ThisLookup implements JsLookup {
    public static final ThisLookup INSTANCE = new ThisLookup();

    @Override
    public final Object resolveMember(Object obj, String str, ParseStack parseStack) {
        Intrinsics.M(str, "token");
        Intrinsics.M(parseStack, "context");
        if (obj instanceof JsMemberLookup) {
            return ((JsMemberLookup) obj).resolve(parseStack, str);
        }
        org.bouncycastle.tls.g0_2.H0(str, parseStack);
        throw null;
    }

    @Override
    public final Object resolveRoot(ParseStack parseStack, String str) {
        Intrinsics.M(parseStack, "context");
        if (Intrinsics.C(str, "this")) {
            return parseStack.topNode();
        }
        org.bouncycastle.tls.g0_2.I0(str, parseStack);
        throw null;
    }
}
