/*
 * Member lookup for arbitrary targets that answers only toString, with a JsToStringCallable of
 * kind 2 bound to the target. Every other member, and every root name, goes to g0_2's H0 or I0,
 * and the throw null after those calls runs only if they return.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

public final class ObjectPropertyResolver implements JsLookup {
  public static final ObjectPropertyResolver INSTANCE = new ObjectPropertyResolver();

  @Override
  public final Object resolveMember(final Object target, final String token, final ParseStack context) {
    ua.l_2.M(token, "token");
    ua.l_2.M(context, "context");
    if (!ua.l_2.C(token, "toString")) {
      org.bouncycastle.tls.g0_2.H0(token, context);
      throw null;
    }
    return new JsToStringCallable(target, 2);
  }

  @Override
  public final Object resolveRoot(final ParseStack context, final String token) {
    org.bouncycastle.tls.g0_2.I0(token, context);
    throw null;
  }
}
