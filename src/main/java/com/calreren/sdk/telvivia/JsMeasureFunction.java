/*
 * Builds script-level distances and money values: kind 0 makes a Distance and any other kind makes
 * a Money, as chosen by JsPropertyResolver.resolveRoot. A call with one argument hands it straight
 * to coercer.H or coercer.G. Otherwise the owner checks for at least two arguments, position 0
 * supplies the amount and position 1 the unit or currency code. A failed step yields null rather
 * than throwing.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.Currency2;
import com.calreren.sdk.util.CurrencyFactory;
import com.calreren.sdk.util.Distance;
import com.calreren.sdk.util.DistanceUnitParser;
import com.calreren.sdk.util.JGODistanceUnit;
import com.calreren.sdk.util.Money;

import java.util.List;

public final class JsMeasureFunction implements JsCallable
{
  @Override
  public Object call(final ParseStack stack, final List args)
  {
    final coil.a_2 coercer = coil.a_2.q;
    return switch (kind) {
      case 0 -> {
        // Zero arguments fall to the else branch, where requireTwoArguments throws; arguments past
        // the second are never read.
        if (args.size() == 1) {
          yield coercer.H(args.get(0));
        }
        else {
          JsPropertyResolver.requireTwoArguments(owner, args);
          // An unparseable unit short-circuits to null before the amount is looked at.
          final JGODistanceUnit unit = DistanceUnitParser.parseUnit(coil.a_2.R(coercer, kotlin.collections.s_2.y1(1, args)));
          if(unit==null) {
            yield null;
          }
          else {
            final Object o = kotlin.collections.s_2.y1(0, args);
            // A plain number is taken as already being in the requested unit, with no conversion;
            // only non-number values go through coercer.H and then convertTo.
            if (o instanceof Number) {
              yield new Distance((Number) o, unit);
            }
            final Distance distance = coercer.H(o);
            if (distance != null) {
              yield distance.convertTo(unit);
            }
            else {
              final Number number = coil.a_2.I(o);
              if(number!=null) {
                final double result = number.doubleValue();
                yield new Distance(result, unit);
              }
              else {
                yield null;
              }
            }
          }
        }
      }
      default -> {
        if(args.size()==1) {
          yield coercer.G(args.get(0));
        }
        else {
          JsPropertyResolver.requireTwoArguments(owner, args);
          final Number number;
          final Object value = kotlin.collections.s_2.y1(0, args);
          if (value instanceof Number) {
            number = (Number) value;
          }
          else {
            number = coil.a_2.I(value);
          }
          final String code = coil.a_2.R(coercer, kotlin.collections.s_2.y1(1, args));
          // The code must be exactly three characters, so 12 with "EUR" gives a Money of 12 in
          // that currency while 12 with "EU" gives null.
          if (number != null && code != null
              && !kotlin.text.o_2.w2(code) && code.length() == 3) {
            final Currency2 currency = CurrencyFactory.fromCode(code);
            yield new Money(number, currency);
          }
          else {
            yield null;
          }
        }
      }
    };
  }

  public final int kind;
  public final JsPropertyResolver owner;

  public JsMeasureFunction(final JsPropertyResolver owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }
}
