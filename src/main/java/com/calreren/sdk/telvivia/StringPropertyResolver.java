/*
 * Resolves members of String targets. length gives the character count, each listed method name
 * gives a StringFunction bound to the string with its own kind, and any other name gives null.
 * Non-string targets, and any root name other than String, go to g0_2's H0 or I0 instead, with a
 * throw null after each call. INSTANCE is the shared instance and carries no fields.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

/** Lookups for strings. */
public final class StringPropertyResolver implements JsLookup {
  public static final StringPropertyResolver INSTANCE = new StringPropertyResolver();

  @Override
  public final Object resolveMember(final Object target, final String token, final ParseStack context) {
    Object value;
    label38: {
      ua.l_2.M(token, "token");
      ua.l_2.M(context, "context");
      // The type check comes before any look at token, so a non-string target fails even for
      // length.
      if (target instanceof String) {
        value = target;
      } else {
        org.bouncycastle.tls.g0_2.H0(token, context);
        throw null;
      }

      String string = (String)value;
      Object length;
      // length is checked before the method table, and its value is String.length(), counted in
      // UTF-16 units, so a single emoji gives 2.
      if (ua.l_2.C(token, "length")) {
        length = string.length();
      } else {
        length = null;
      }

      if (length == null) {
        ua.l_2.M(string, "value");
        switch (token) {
          // slice and substring share kind 0 and so get the same StringFunction behavior.
          case "slice":
          case "substring":
            value = new StringFunction(string, 0);
            break label38;
          case "split":
            value = new StringFunction(string, 1);
            break label38;
          case "toLowerCase":
            value = new StringFunction(string, 2);
            break label38;
          case "toUpperCase":
            value = new StringFunction(string, 3);
            break label38;
          case "trim":
            value = new StringFunction(string, 4);
            break label38;
          case "trimStart":
            value = new StringFunction(string, 5);
            break label38;
          case "trimEnd":
            value = new StringFunction(string, 6);
            break label38;
          case "startsWith":
            value = new StringFunction(string, 7);
            break label38;
          case "endsWith":
            value = new StringFunction(string, 8);
            break label38;
          case "indexOf":
            value = new StringFunction(string, 9);
            break label38;
          case "lastIndexOf":
            value = new StringFunction(string, 10);
            break label38;
          case "includes":
            value = new StringFunction(string, 11);
            break label38;
          case "padStart":
            value = new StringFunction(string, 12);
            break label38;
          case "padEnd":
            value = new StringFunction(string, 13);
            break label38;
          case "replace":
            value = new StringFunction(string, 14);
            break label38;
          case "replaceAll":
            value = new StringFunction(string, 15);
            break label38;
        }

        // A name matching no case, such as charAt, ends the switch here and resolves to null
        // instead of throwing.
        value = null;
      } else {
        value = length;
      }
    }

    return value;
  }

  @Override
  public final Object resolveRoot(final ParseStack context, final String token) {
    ua.l_2.M(context, "context");
    // Only the root name String resolves, to the shared JsBuiltinFunction.TO_STRING.
    if (ua.l_2.C(token, "String")) {
      return JsBuiltinFunction.TO_STRING;
    } else {
      org.bouncycastle.tls.g0_2.I0(token, context);
      throw null;
    }
  }
}
