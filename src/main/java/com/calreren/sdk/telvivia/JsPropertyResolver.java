/*
 * Resolves script names and members for the TelviVia expression runtime. resolveRoot hands out the
 * measure constructors and shared builtin functions by exact, case-sensitive name. resolveMember
 * exposes formatting and string-conversion callables on Money, Distance and Number values, passing
 * itself so those callables can reach runtime and config. Any unknown name or member ends in
 * JGOJsLookupError.NOT_FOUND.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.infra.ForwardingFormatter;
import com.calreren.sdk.infra.LocaleProvider;
import com.calreren.sdk.infra.NumberFormatter;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.Distance;
import com.calreren.sdk.util.Money;

import java.util.List;

/*
 * A lookup resolver for TelviVia runtime properties such as "Distance" or "currency"
 */
public final class JsPropertyResolver implements JsLookup
{
  public final NumberFormatter runtime;
  public final LocaleProvider config;

  public JsPropertyResolver(
      final ForwardingFormatter runtime,
      final LocaleProvider config
  ) {
    this.runtime = runtime;
    this.config = config;
  }

  /**
   * Throws IllegalArgumentException when fewer than two arguments are given; zero arguments give
   * the message "Expected 2 arguments, but got 0". Extra arguments are accepted.
   */
  public static final void requireTwoArguments(final JsPropertyResolver resolver, final List args) {
    if (!(args.size() >= 2)) {
      throw new IllegalArgumentException("Expected 2 arguments, but got " + args.size());
    }
  }

  @Override
  public Object resolveMember(final Object target, final String key, final ParseStack context) {
    try {
      // Money and Distance each offer only toLocaleString; the integer passed to JsFormatCallable,
      // 0, 1 or 2, marks which kind of value it formats.
      if (target instanceof Money) {
        final Object result;
        switch (key) {
          case "toLocaleString":
            result = new JsFormatCallable(this, target, 0);
            break;
          default:
            throw JGOJsLookupError.NOT_FOUND;
        }
        return result;
      }

      if (target instanceof Distance) {
        final Object result;
        switch (key) {
          case "toLocaleString":
            result = new JsFormatCallable(this, target, 1);
            break;
          default:
            throw JGOJsLookupError.NOT_FOUND;
        }
        return result;
      }

      if (target instanceof Number) {
        switch (key) {
          case "toLocaleString":
            return new JsFormatCallable(this, target, 2);
          // toFixed and toString share JsToStringCallable and differ only by its mode, 1 or 0.
          case "toFixed":
            return new JsToStringCallable((Number) target, 1);
          case "toString":
            return new JsToStringCallable((Number) target, 0);
          default:
            throw JGOJsLookupError.NOT_FOUND;
        }
      } else {
        throw JGOJsLookupError.NOT_FOUND;
      }
    } catch (Throwable thrown) {
      // Every throwable, including the NOT_FOUND error, leaves unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  @Override
  public Object resolveRoot(final ParseStack context, final String key)
      throws JGOJsLookupError {
    switch (key) {
      // Both spellings give the same money constructor.
      case "currency":
      case "Currency":
        return new JsMeasureFunction(this, 1);

      case "Distance":
        return new JsMeasureFunction(this, 0);

      case "parseInt":
        return JsBuiltinFunction.PARSE_INT;

      case "Number":
        return JsBuiltinFunction.PARSE_NUMBER;

      case "parseFloat":
        return JsBuiltinFunction.PARSE_FLOAT;

      case "Boolean":
        return JsBuiltinFunction.ABS;

      default:
        throw JGOJsLookupError.NOT_FOUND;
    }
  }

  // Lets resolveMember throw JGOJsLookupError without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
