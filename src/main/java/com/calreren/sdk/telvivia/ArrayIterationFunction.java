/*
 * Callback-driven array operations over one list, with kind choosing the branch. Each branch takes
 * its first argument as the callback, and apart from the ordering branch it throws
 * JGOJsLookupError when that argument is not a JsCallable. Callbacks always run with the
 * ParseStack stored at construction, never with the receiver passed to call. Results are judged by
 * coil.a_2.E. Any Throwable raised anywhere in the switch, callbacks included, is rethrown as the
 * same object through sneakyThrow.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ArrayIterationFunction implements JsCallable {
  /**
   * Values 0 to 8 select the numbered branches, and any other value takes the filtering default
   * branch.
   */
  public final int kind;
  public final List value;
  /**
   * This stack, not call's receiver, is the one every callback and the kind 0 comparator receive.
   */
  public final ParseStack context;

  public ArrayIterationFunction(final List value, final ParseStack context, final int i) {
    this.kind = i;
    this.value = value;
    this.context = context;
  }

  @Override
  public final Object call(final ParseStack receiver, final List args) {
    try {
      Object target;
      switch (this.kind) {
        case 0: {
          ua.l_2.M(receiver, "$this$JGOJsCallable");
          ua.l_2.M(args, "args");
          target = kotlin.collections.s_2.y1(0, args);
          if (target instanceof JsCallable) {
            Iterable iterable = (Iterable)this.value;
            // An empty list gives true without calling the callback. Otherwise the loop stops at
            // the first element whose result fails E and returns false, so later elements are
            // never passed to the callback.
            if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
              return true;
            }

            Iterator iterator = iterable.iterator();

            do {
              if (!iterator.hasNext()) {
                return true;
              }
            } while (coil.a_2.E(((JsCallable)target).call(this.context, org.slf4j.helpers.c_2.Q(iterator.next()))));

            return false;
          }

          throw new JGOJsLookupError("Array.every() requires a function");
        }
        case 1: {
          ua.l_2.M(receiver, "$this$JGOJsCallable");
          ua.l_2.M(args, "args");
          target = kotlin.collections.s_2.y1(0, args);
          if (target instanceof JsCallable) {
            Iterable iterable = (Iterable)this.value;
            // Mirror of the branch above: an empty list gives false, and the first element whose
            // result passes E returns true at once.
            if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
              return false;
            }

            Iterator iterator = iterable.iterator();

            do {
              if (!iterator.hasNext()) {
                return false;
              }
            } while (!coil.a_2.E(((JsCallable)target).call(this.context, org.slf4j.helpers.c_2.Q(iterator.next()))));

            return true;
          }

          throw new JGOJsLookupError("Array.some() requires a function");
        }
        case 2: {
          ua.l_2.M(receiver, "$this$JGOJsCallable");
          ua.l_2.M(args, "args");
          target = kotlin.collections.s_2.y1(0, args);
          if (target instanceof JsCallable) {
            // Walks front to back and returns the first element whose result passes E, or null
            // when none does. A matching null element also returns null, so callers cannot tell
            // the two cases apart.
            Iterator iterator = ((Iterable)this.value).iterator();
            Object result;

            do {
              if (!iterator.hasNext()) {
                return null;
              }

              result = iterator.next();
            } while (!coil.a_2.E(((JsCallable)target).call(this.context, org.slf4j.helpers.c_2.Q(result))));

            return result;
          }

          throw new JGOJsLookupError("Array.find() requires a function");
        }
        case 3: {
          ua.l_2.M(receiver, "$this$JGOJsCallable");
          ua.l_2.M(args, "args");
          target = kotlin.collections.s_2.y1(0, args);
          if (target instanceof JsCallable) {
            // listIterator(size) starts past the last element, so previous() walks backwards and
            // the last matching element is returned first; null means no match.
            ListIterator iterator = this.value.listIterator(this.value.size());
            Object result;

            do {
              if (!iterator.hasPrevious()) {
                return null;
              }

              result = iterator.previous();
            } while (!coil.a_2.E(((JsCallable)target).call(this.context, org.slf4j.helpers.c_2.Q(result))));

            return result;
          }

          throw new JGOJsLookupError("Array.findLast() requires a function");
        }
        case 4: {
          ua.l_2.M(receiver, "$this$JGOJsCallable");
          ua.l_2.M(args, "args");
          target = kotlin.collections.s_2.y1(0, args);
          if (target instanceof JsCallable) {
            // foundIndex counts the elements already rejected, so a match on the third element
            // returns 2, and -1 means none matched.
            int foundIndex = 0;
            Iterator iterator = ((Iterable)this.value).iterator();

            while (iterator.hasNext()) {
              Object element = iterator.next();
              if (coil.a_2.E(((JsCallable)target).call(this.context, org.slf4j.helpers.c_2.Q(element)))) {
                return foundIndex;
              }

              ++foundIndex;
            }

            return -1;
          }

          throw new JGOJsLookupError("Array.findIndex() requires a function");
        }
        case 5: {
          ua.l_2.M(receiver, "$this$JGOJsCallable");
          ua.l_2.M(args, "args");
          target = kotlin.collections.s_2.y1(0, args);
          if (target instanceof JsCallable) {
            // Scans from the end: on five elements where only index 1 matches, indices 4, 3 and 2
            // are tested first, then 1 is returned.
            ListIterator iterator = this.value.listIterator(this.value.size());

            while (iterator.hasPrevious()) {
              Object element = iterator.previous();
              if (coil.a_2.E(((JsCallable)target).call(this.context, org.slf4j.helpers.c_2.Q(element)))) {
                // after previous(), nextIndex() is the index of the returned element
                return iterator.nextIndex();
              }
            }

            return -1;
          }

          throw new JGOJsLookupError("Array.findLastIndex() requires a function");
        }
        case 6: {
          ua.l_2.M(receiver, "$this$JGOJsCallable");
          ua.l_2.M(args, "args");
          target = kotlin.collections.s_2.y1(0, args);
          Object result;
          if (target instanceof JsCallable) {
            // A callable argument orders the elements through ComparatorFunction kind 0, which
            // calls it with each pair in this.context. Any other argument, or none, uses
            // androidx.compose.runtime.o_2(26) instead, and no error is thrown in that case.
            result = kotlin.collections.s_2.N1(new ComparatorFunction(0, target, this.context), (Iterable)this.value);
          } else {
            result = kotlin.collections.s_2.N1(new androidx.compose.runtime.o_2(26), (Iterable)this.value);
          }

          return result;
        }
        case 7: {
          ua.l_2.M(receiver, "$this$JGOJsCallable");
          ua.l_2.M(args, "args");
          target = kotlin.collections.s_2.y1(0, args);
          if (target instanceof JsCallable) {
            Iterable iterable = (Iterable)this.value;
            // The callback's argument list comes from c_2.R of the element, its index and the
            // whole list. Results are added in list order, so the output has one entry per
            // element.
            ArrayList mapped = new ArrayList(kotlin.collections.a0_2.H0(iterable, 10));
            Iterator iterator = iterable.iterator();
            int index = 0;

            while (iterator.hasNext()) {
              Object element = iterator.next();
              // index can only go negative after int overflow. That case calls c_2.y0 and then
              // throws null, which the same guards in the reduce and filter loops repeat.
              if (index < 0) {
                org.slf4j.helpers.c_2.y0();
                throw null;
              }

              mapped.add(((JsCallable)target).call(this.context, org.slf4j.helpers.c_2.R(element, Integer.valueOf(index), this.value)));
              ++index;
            }

            return mapped;
          }

          throw new JGOJsLookupError("Array.map() requires a function or string");
        }
        case 8: {
          ua.l_2.M(receiver, "$this$JGOJsCallable");
          ua.l_2.M(args, "args");
          target = kotlin.collections.s_2.y1(0, args);
          if (target instanceof JsCallable) {
            Object accumulator;
            // Seeding depends on args.size(), not on the second argument's value, so an explicit
            // null initial value still seeds the fold. In that case every element, from index 0,
            // goes to the callback along with the accumulator, the index and the list.
            if (args.size() > 1) {
              Iterable iterable = (Iterable)this.value;
              accumulator = kotlin.collections.s_2.y1(1, args);
              int index = 0;
              Iterator iterator = iterable.iterator();

              while (iterator.hasNext()) {
                Object element = iterator.next();
                if (index < 0) {
                  org.slf4j.helpers.c_2.y0();
                  throw null;
                }

                accumulator = ((JsCallable)target).call(this.context, org.slf4j.helpers.c_2.R(accumulator, element, index, this.value));
                ++index;
              }

              return accumulator;
            }

            // Without a seed, an empty list throws UnsupportedOperationException. Otherwise the
            // first element becomes the accumulator and calls start at index 1, so three elements
            // make two calls, for indices 1 and 2.
            Iterator iterator = ((Iterable)this.value).iterator();
            if (!iterator.hasNext()) {
              throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }

            accumulator = iterator.next();

            for (int index = 1; iterator.hasNext(); ++index) {
              if (index < 0) {
                org.slf4j.helpers.c_2.y0();
                throw null;
              }

              Object element = iterator.next();
              accumulator = ((JsCallable)target).call(this.context, org.slf4j.helpers.c_2.R(accumulator, element, index, this.value));
            }

            return accumulator;
          }

          throw new JGOJsLookupError("Array.reduce() requires a function");
        }
        default: {
          ua.l_2.M(receiver, "$this$JGOJsCallable");
          ua.l_2.M(args, "args");
          target = kotlin.collections.s_2.y1(0, args);
          if (target instanceof JsCallable) {
            Iterable iterable = (Iterable)this.value;
            // Elements whose result for element, index and list passes E are added in order to a
            // new ArrayList, which is returned even when it is empty.
            ArrayList filtered = new ArrayList();
            Iterator iterator = iterable.iterator();
            int index = 0;

            while (iterator.hasNext()) {
              Object element = iterator.next();
              if (index < 0) {
                org.slf4j.helpers.c_2.y0();
                throw null;
              }

              if (coil.a_2.E(((JsCallable)target).call(this.context, org.slf4j.helpers.c_2.R(element, index, this.value)))) {
                filtered.add(element);
              }

              ++index;
            }

            return filtered;
          }

          throw new JGOJsLookupError("Array.filter() requires a function");
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable leaves unchanged whether or
    // not it is checked. The method never returns normally; its RuntimeException return type only
    // lets call sites write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
