/*
 * Comparator with two modes chosen by kind. Kind 0 calls a script callable with both elements in
 * the stored ParseStack and returns the integer from coil.a_2.K, or 0 when that is null. Any other
 * kind maps both elements through a Function1 key and orders the keys with the owner's
 * jsOperators.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;
import java.util.Comparator;

public final class ComparatorFunction implements Comparator {
  public final int kind;
  public final Object target;
  public final Object owner;

  public ComparatorFunction(final int i, final Object target, final Object owner) {
    this.kind = i;
    this.target = target;
    this.owner = owner;
  }

  @Override
  public final int compare(final Object a, final Object b) {
    int result = 1;
    switch (this.kind) {
      case 0: {
        ParseStack context = (ParseStack)this.owner;
        ua.l_2.M(context, "$context");
        int order = 0;
        Integer it = coil.a_2.K(((JsCallable)this.target).call(context, org.slf4j.helpers.c_2.R(a, b)));
        if (it != null) {
          order = it;
        }

        return order;
      }
      default: {
        kotlin.jvm.functions.Function1 key = (kotlin.jvm.functions.Function1)this.target;
        TelviViaFunctionLookup lookup = (TelviViaFunctionLookup)this.owner;
        ua.l_2.M(key, "$key");
        ua.l_2.M(lookup, "this$0");
        Object aKey = key.invoke(a);
        Object bKey = key.invoke(b);
        if (lookup.jsOperators.evaluateRelational(aKey, "<", bKey)) {
          result = -1;
        } else if (!lookup.jsOperators.evaluateRelational(aKey, ">", bKey)) {
          result = 0;
        }

        return result;
      }
    }
  }
}
