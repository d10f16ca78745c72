/*
 * Evaluates the equality and ordering operators of an expression language over mixed operand
 * types, and turns values into floats, truth values and text. evaluateEquality and
 * evaluateRelational first deal with null operands. They then pick one comparison domain by
 * testing the operand types in a fixed order: Duration, Money, Distance, String, floating point,
 * and finally whole numbers. Durations are converted through valueConverter and formatted through
 * formatter in the locale from context. Ordering checks end in compareWithOperator, while text
 * comparisons go through toStringValue with Booleans read as "1" or "0".
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.infra.LocaleProvider;
import com.calreren.sdk.infra.FormatFactory;
import com.calreren.sdk.infra.JGODateFormat;
import com.calreren.sdk.infra.ForwardingFormatter;
import com.calreren.sdk.infra.LocaleInfo;
import com.calreren.sdk.infra.NumberFormatter;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.Distance;
import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.JGODistanceUnit;
import com.calreren.sdk.util.Money;
import com.calreren.sdk.util.Quantity;
import com.calreren.sdk.util.TypeConverter;
import java.util.Objects;

public final class ExpressionEvaluator {
    public static final JsValueConversions Companion = new JsValueConversions();
    public final LocaleProvider context;
    public final TypeConverter valueConverter;
    public final NumberFormatter formatter;

    public ExpressionEvaluator(ForwardingFormatter formatter, TypeConverter valueConverter, LocaleProvider context) {
        this.formatter = formatter;
        this.valueConverter = valueConverter;
        this.context = context;
    }

    /**
     * Numbers map directly and text goes through a parse whose null result gives NaN. true and
     * false become 1 and 0, a Duration gives its millis field and a Quantity its amount. null
     * gives 0 and any other type gives NaN, so Boolean.TRUE yields 1.0f while a List yields NaN.
     */
    public static float toFloat(Object obj) {
        if (obj instanceof Number) {
            return ((Number) obj).floatValue();
        } else if (obj instanceof String) {
            Double doubles = org.bouncycastle.tls.g0_2.y2((String) obj);
            return doubles != null ? (float) doubles.doubleValue() : Float.NaN;
        } else if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue() ? 1.0f : 0.0f;
        } else if (obj instanceof Duration) {
            return (float) ((Duration) obj).millis;
        } else if (obj instanceof Quantity) {
            return ((Quantity) obj).getAmount().floatValue();
        } else {
            return obj == null ? 0.0f : Float.NaN;
        }
    }

    /**
     * Any String is true only when it is non-empty, so "0" and "false" both count as true; every
     * other value is judged by coil.a_2.E.
     */
    public boolean isTruthy(Object obj) {
        if (obj instanceof String) {
            return ((String) obj).length() != 0;
        }
        return coil.a_2.E(obj);
    }

    /**
     * Handles ==, !=, === and !==. Two nulls are equal under both forms, and a single null is
     * unequal to anything, so null == 0 is false. With a null side, an unknown op string just
     * returns false; it only throws once both sides are non-null.
     */
    public boolean evaluateEquality(Object leftNullable, String op, Object rightNullable) {
        if (leftNullable == null && rightNullable == null) {
            return "==".equals(op) || "===".equals(op);
        } else if (leftNullable == null || rightNullable == null) {
            return "!=".equals(op) || "!==".equals(op);
        }

        if ("==".equals(op) || "!=".equals(op)) {
            // Same runtime class means plain equals with no conversion. Integer 1 against Double
            // 1.0 skips this and reaches the floating-point branch below.
            if (leftNullable.getClass() == rightNullable.getClass()) {
                boolean result = false;
                if ("!=".equals(op)) {
                    if (!Objects.equals(leftNullable, rightNullable)) {
                        result = true;
                    }
                } else {
                    result = Objects.equals(leftNullable, rightNullable);
                }
                return result;
            }

            // Mixed classes are compared in one domain, chosen by the first test that matches
            // either side. The order matters: a Duration against a String is compared as
            // durations, never as text.
            if (leftNullable instanceof Duration || rightNullable instanceof Duration) {
                ParseStack stack = ParseStack.EMPTY;
                // Both sides are converted with an empty parse stack, and if either conversion
                // fails the values count as unequal.
                Duration leftDuration = this.valueConverter.toDate(leftNullable, stack, null, null);
                Duration rightDuration = this.valueConverter.toDate(rightNullable, stack, null, null);
                if (leftDuration != null && rightDuration != null) {
                    return "==".equals(op) ?
                        Objects.equals(leftDuration, rightDuration) :
                        !Objects.equals(leftDuration, rightDuration);
                } else {
                    return "!=".equals(op);
                }
            } else if (leftNullable instanceof Money || rightNullable instanceof Money) {
                // When both sides become Money, the amounts are compared only if the currencies
                // are equal. If either side fails to convert, the raw values are compared as
                // doubles instead.
                Money leftMoney = coil.a_2.q.G(leftNullable);
                Money rightMoney = coil.a_2.q.G(rightNullable);
                if (leftMoney != null && rightMoney != null) {
                    if (Objects.equals(leftMoney.currency, rightMoney.currency)) {
                        double a = leftMoney.amount.doubleValue();
                        double b = rightMoney.amount.doubleValue();
                        // Amounts within 0.00001 count as equal, so 10.000001 and 10.000005 match.
                        // A NaN on either side makes them unequal, so != returns true.
                        boolean result = !Double.isNaN(a) &&
                                         !Double.isNaN(b) &&
                                         Math.abs(a - b) < 0.00001;
                        return "!=".equals(op) ? !result : result;
                    }
                    // Different currencies
                    return "!=".equals(op);
                } else {
                    double a = JsValueConversions.toDouble(leftNullable);
                    double b = JsValueConversions.toDouble(rightNullable);
                    boolean result = !Double.isNaN(a) &&
                                     !Double.isNaN(b) &&
                                     Math.abs(a - b) < 0.00001;
                    return "!=".equals(op) ? !result : result;
                }
            } else if (leftNullable instanceof Distance || rightNullable instanceof Distance) {
                // Distance comparison
                Distance leftDistance = coil.a_2.q.H(leftNullable);
                Distance rightDistance = coil.a_2.q.H(rightNullable);
                // Unlike evaluateRelational, no convertTo happens here, so only the raw amounts of
                // same-unit distances are compared.
                if (leftDistance != null && rightDistance != null) {
                    // Same distance unit, compare directly
                    if (leftDistance.unit == rightDistance.unit) {
                         double a = leftDistance.amount.doubleValue();
                         double b = rightDistance.amount.doubleValue();
                         boolean result = !Double.isNaN(a) &&
                                         !Double.isNaN(b) &&
                                         Math.abs(a - b) < 0.00001;
                        return "!=".equals(op) ? !result : result;
                    } else {
                        // Different distance units are never equal
                        return "!=".equals(op);
                    }
                } else {
                    double a = JsValueConversions.toDouble(leftNullable);
                    double b = JsValueConversions.toDouble(rightNullable);
                    boolean result = !Double.isNaN(a) &&
                                     !Double.isNaN(b) &&
                                     Math.abs(a - b) < 0.00001;
                    return "!=".equals(op) ? !result : result;
                }
            } else if (leftNullable instanceof String || rightNullable instanceof String) {
                // Booleans become "1" or "0" here, so true == "1" and false == "0" hold, while
                // true == "true" does not.
                boolean result = Objects.equals(this.toStringValue(leftNullable, true),
                                                this.toStringValue(rightNullable, true));
                return "!=".equals(op) ? !result : result;
            } else if (
                leftNullable instanceof Float ||
                leftNullable instanceof Double ||
                rightNullable instanceof Float ||
                rightNullable instanceof Double) {
                // 0.1f against 0.1 differ by about 1.5e-9 once widened to double, which is under
                // the tolerance, so they count as equal.
                double a = JsValueConversions.toDouble(leftNullable);
                double b = JsValueConversions.toDouble(rightNullable);
                boolean result = !Double.isNaN(a) &&
                                 !Double.isNaN(b) &&
                                 Math.abs(a - b) < 0.00001;
                return "!=".equals(op) ? !result : result;
            } else {
                // Remaining mixed types are compared as Long values, and if either side gives no
                // Long the result is unequal.
                Long a = JsValueConversions.toLong(leftNullable);
                Long b = JsValueConversions.toLong(rightNullable);
                boolean result = a != null && b != null && Objects.equals(a, b);
                return "!=".equals(op) ? !result : result;
            }
        } else if ("===".equals(op) ||
            "!==".equals(op)) {
            // The strict forms never convert: only equal values of the same runtime class match,
            // so Integer 1 === Long 1 is false.
            if (leftNullable.getClass() == rightNullable.getClass()) {
                boolean result = Objects.equals(leftNullable, rightNullable);
                return "!==".equals(op) ? !result : result;
            }
            return "!==".equals(op);
        } else {
            // Any other operator is rejected with an IllegalArgumentException.
            throw new IllegalArgumentException(com.google.android.gms.internal.mlkit_vision_common.c_2.p("Invalid op: ",
                    op));
        }
    }

    /**
     * Handles <, <=, > and >=. Two nulls count as equal, so only <= and >= hold. A single null is
     * not caught here; it falls into whichever type branch its partner selects.
     */
    public boolean evaluateRelational(Object leftNullable, String op, Object rightNullable) {
        if (leftNullable == null && rightNullable == null) {
            return "<=".equals(op) || ">=".equals(op);
        } else if (leftNullable instanceof Duration || rightNullable instanceof Duration) {
            ParseStack stack = ParseStack.EMPTY;
            Duration leftDuration = this.valueConverter.toDate(leftNullable, stack, null, null);
            Duration rightDuration = this.valueConverter.toDate(rightNullable, stack, null, null);
            // A Duration side that cannot be converted sorts below everything. If the left fails,
            // < and <= hold even when the right also fails. If only the right fails, > and >=
            // hold.
            if (leftDuration == null) {
                return "<".equals(op) || "<=".equals(op);
            } else if (rightDuration == null) {
                return ">".equals(op) || ">=".equals(op);
            } else {
                return compareWithOperator(leftDuration, rightDuration, op);
            }
        } else if (leftNullable instanceof Money || rightNullable instanceof Money) {
            // No currency check happens here, unlike in evaluateEquality; both sides are read as
            // plain doubles.
            double a = JsValueConversions.toDouble(leftNullable);
            double b = JsValueConversions.toDouble(rightNullable);
            return compareWithOperator(a, b, op);
        } else if (leftNullable instanceof Distance || rightNullable instanceof Distance) {
            // Distance comparison
            Distance leftDistance = coil.a_2.q.H(leftNullable);
            Distance rightDistance = coil.a_2.q.H(rightNullable);

            // Compare in the left operand's unit, or in the right one's if the left has none
            JGODistanceUnit comparisonUnit;
            // The left distance's unit is used, and the right's otherwise. An
            // IllegalStateException is thrown only when the left gives no unit and the right is
            // not a Distance.
            if (leftDistance == null || (comparisonUnit = leftDistance.unit) == null) {
                if (rightDistance == null) {
                    throw new IllegalStateException();
                }
                comparisonUnit = rightDistance.unit;
            }

            // Convert both values to the comparison unit
            Number leftAmount;
            double a;
            if (leftDistance != null && (leftAmount = leftDistance.convertTo(comparisonUnit).amount) != null) {
                a = leftAmount.doubleValue();
            } else {
                a = JsValueConversions.toDouble(leftNullable);
            }
            Number rightAmount;
            double b;
            if (rightDistance != null && (rightAmount = rightDistance.convertTo(comparisonUnit).amount) != null) {
                b = rightAmount.doubleValue();
            } else {
                b = JsValueConversions.toDouble(rightNullable);
            }

            // Compare the converted values directly
            return compareWithOperator(a, b, op);
        } else if ((leftNullable instanceof String || rightNullable instanceof String) &&
            !(leftNullable instanceof Number) && !(rightNullable instanceof Number)) {
            // Reached only when a String is present and neither side is a Number. The strings are
            // ordered lexicographically, so "10" < "9" is true.
            String leftString = this.toStringValue(leftNullable, true);
            String rightString = this.toStringValue(rightNullable, true);
            return compareWithOperator(leftString, rightString, op);
        } else if (
            leftNullable instanceof Float ||
            leftNullable instanceof Double ||
            rightNullable instanceof Float ||
            rightNullable instanceof Double
        ) {
            // The doubles are boxed to Double, whose compareTo orders NaN above every number, so
            // NaN > 1 is true and NaN < 1 is false here.
            double a = JsValueConversions.toDouble(leftNullable);
            double b = JsValueConversions.toDouble(rightNullable);
            return compareWithOperator(a, b, op);
        } else {
            // A side with no Long reading counts as 0, so an unconvertible value is ordered as if
            // it were 0.
            Long leftLong = JsValueConversions.toLong(leftNullable);
            long a = leftLong != null ? leftLong.longValue() : 0L;
            Long rightLong = JsValueConversions.toLong(rightNullable);
            long b = rightLong != null ? rightLong.longValue() : 0L;
            return compareWithOperator(a, b, op);
        }
    }

    /**
     * preferNumber affects only Booleans, turning them into "1" or "0"; otherwise true gives
     * "true". A Duration is formatted with options built from the current locale. Any other value
     * goes through coil.a_2.R, and a null result becomes the text "null".
     */
    public String toStringValue(Object value, boolean preferNumber) {
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Boolean) {
            if (preferNumber) {
                return ((Boolean) value).booleanValue() ? "1" : "0";
            }
            return String.valueOf(((Boolean) value).booleanValue());
        } else if (value instanceof Duration) {
            LocaleInfo locale = this.context.currentLocale();
            JGODateFormat options = FormatFactory.create(locale);
            return this.formatter.formatForLocale((Duration) value, options, null, locale);
        } else {
            String text = coil.a_2.R(coil.a_2.q, value);
            return text != null ? text : "null";
        }
    }

    /**
     * Only <, <=, > and >= are accepted; anything else, including ==, throws. Both arguments must
     * be comparable with each other, which the callers meet by passing two values of the same
     * type.
     */
    public static boolean compareWithOperator(Comparable left, Comparable right, String op) {
        switch (op) {
            case "<":
                return left.compareTo(right) < 0;
            case "<=":
                return left.compareTo(right) <= 0;
            case ">":
                return left.compareTo(right) > 0;
            case ">=":
                return left.compareTo(right) >= 0;
            default:
                throw new IllegalArgumentException("Invalid operator: ".concat(op));
        }
    }
}
