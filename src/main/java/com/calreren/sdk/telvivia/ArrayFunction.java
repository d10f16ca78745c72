/*
 * Array operations bound to one list, with kind picking the branch that call runs. Every branch
 * reads this.value, and receiver is only handed to ua.l_2.M along with args. Kinds 2 and 3 return
 * List.indexOf and List.lastIndexOf of the first argument. The other kinds take positions or a
 * separator from the arguments, or build a new list for kind 5, before handing off to
 * kotlin.collections helpers.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ArrayFunction implements JsCallable {
  /**
   * Values 0 to 6 select the numbered branches, and any other value takes the default branch.
   */
  public final int kind;
  public final List value;

  public ArrayFunction(final List value, final int i) {
    this.kind = i;
    this.value = value;
  }

  @Override
  public final Object call(final ParseStack receiver, final List args) {
    int start;
    Iterator iterator;
    switch (this.kind) {
      case 0:
        start = 0;
        ua.l_2.M(receiver, "$this$JGOJsCallable");
        ua.l_2.M(args, "args");
        Integer index = coil.a_2.K(kotlin.collections.s_2.y1(0, args));
        if (index != null) {
          start = index;
        }

        // A negative start has the list size added, so -1 on a three-element list gives 2. A value
        // still negative after that, such as -5 on three elements, reaches y1 unchanged.
        if (start < 0) {
          start += this.value.size();
        }

        return kotlin.collections.s_2.y1(start, this.value);
      case 1:
        ua.l_2.M(receiver, "$this$JGOJsCallable");
        ua.l_2.M(args, "it");
        return new kotlin.collections.b0_2(this.value);
      case 2:
        ua.l_2.M(receiver, "$this$JGOJsCallable");
        ua.l_2.M(args, "args");
        // List.indexOf compares with equals and returns -1 when no element matches.
        return this.value.indexOf(kotlin.collections.s_2.y1(0, args));
      case 3:
        ua.l_2.M(receiver, "$this$JGOJsCallable");
        ua.l_2.M(args, "args");
        return this.value.lastIndexOf(kotlin.collections.s_2.y1(0, args));
      case 4:
        ua.l_2.M(receiver, "$this$JGOJsCallable");
        ua.l_2.M(args, "args");
        return kotlin.collections.s_2.r1(kotlin.collections.s_2.y1(0, args), (Iterable)this.value);
      case 5:
        ua.l_2.M(receiver, "$this$JGOJsCallable");
        ua.l_2.M(args, "args");
        // result starts as this.value. When coil.a_2.Q yields a sequence, the current result is
        // first copied into a new ArrayList with 10 spare slots, so the list the sequence is added
        // to is always that copy and never this.value.
        List result = this.value;
        iterator = args.iterator();

        while (iterator.hasNext()) {
          Object item = iterator.next();
          kotlin.sequences.j_2 sequence = coil.a_2.Q(item);
          if (sequence == null) {
            result = kotlin.collections.s_2.K1((Collection)result, item);
          } else {
            Collection collection = (Collection)result;
            ArrayList copy = new ArrayList(collection.size() + 10);
            copy.addAll(collection);
            kotlin.collections.q_2.l1(copy, sequence);
            result = copy;
          }
        }

        return result;
      case 6:
        ua.l_2.M(receiver, "$this$JGOJsCallable");
        ua.l_2.M(args, "args");
        Iterable iterable = (Iterable)this.value;
        // The separator is the first argument's toString text. With no first argument, a null one,
        // or null text, the comma is used, so a call with no arguments passes "," to B1.
        Object separator = kotlin.collections.s_2.y1(0, args);
        String separatorText;
        if (separator != null) {
          String text = separator.toString();
          if (text != null) {
            separatorText = text;
            return kotlin.collections.s_2.B1(iterable, separatorText, null, null, null, 62);
          }
        }

        separatorText = ",";
        return kotlin.collections.s_2.B1(iterable, separatorText, null, null, null, 62);
      default:
        int from = 0;
        ua.l_2.M(receiver, "$this$JGOJsCallable");
        ua.l_2.M(args, "args");
        // Start and end both count back from the end when negative, so -2 on five elements gives
        // 3. Each result then goes to H with a lower and an upper bound before it is used.
        Integer startArg = coil.a_2.K(kotlin.collections.s_2.y1(0, args));
        if (startArg != null) {
          start = startArg;
          // negative positions count back from the end
          if (start < 0) {
            start = this.value.size() + start;
          }

          from = com.ibm.icu.impl.w0_2.H(start, 0, this.value.size());
        }

        Integer end = coil.a_2.K(kotlin.collections.s_2.y1(1, args));
        int to;
        if (end != null) {
          start = end;
          if (start < 0) {
            start = this.value.size() + start;
          }

          // The end's lower bound is from rather than 0, and subList needs 0 <= from <= to <=
          // size. Without an end argument, to is the full size.
          to = com.ibm.icu.impl.w0_2.H(start, from, this.value.size());
        } else {
          to = this.value.size();
        }

        return kotlin.collections.s_2.S1((Iterable)this.value.subList(from, to));
    }
  }
}
