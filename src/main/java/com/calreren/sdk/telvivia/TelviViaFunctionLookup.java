/*
 * Maps built-in function names to callables and supplies the helpers those callables use for
 * filtering, field selection, coercion and date arithmetic. Root lookups check a few root-only
 * names first and then the shared name table. Member lookups reach that table only when the parent
 * is null or is the Box on top of the ParseStack. Most names yield a JGOSpecialFunctionLookup
 * carrying this instance and a numeric id, and the rest yield fixed JsBuiltinFunction constants.
 * Unknown names raise JGOJsLookupError.NOT_FOUND.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.infra.AndroidPlatform;
import com.calreren.sdk.infra.DateFactory;
import com.calreren.sdk.infra.ForwardingFormatter;
import com.calreren.sdk.infra.LocaleProvider;
import com.calreren.sdk.infra.NumberFormatter;
import com.calreren.sdk.monitor.MonitorEventSink;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.Money;
import com.calreren.sdk.util.TypeConverter;

import datetime.TimePeriod;
import datetime.TimePeriods;

import kotlin.jvm.functions.Function1;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZonedDateTime;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import kotlinx.datetime.DateTimeArithmeticException;
import kotlinx.datetime.IllegalTimeZoneException;

import runtime.RuntimeSupport;

/**
 * Resolves the built-in TelviVia functions by name.
 */
public final class TelviViaFunctionLookup implements JsLookup {

    public static final TextSearch Companion = new TextSearch();
    /**
     * Passed to the converter in parseDateArgument, and used by isInRange to produce a comparison
     * value when none is given.
     */
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 scheduler;
    public final JsLookup fallbackLookup;
    public final LocaleProvider infraProvider;
    public final DateFactory dateFactory;
    public final com.calreren.sdk.infra.Platform platform;
    public final MonitorEventSink monitor;
    public final JsonSerialization parser;
    public final ExpressionEvaluator jsOperators;
    public final NumberFormatter dateProvider;
    public final TypeConverter utilConverter;

    public TelviViaFunctionLookup(JsLookupChain jsLookupChain, com.google.android.exoplayer2.j_2 monitor, com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 scheduler, AndroidPlatform platform, JsonSerialization parser, ExpressionEvaluator jsOperatorEvaluator, ForwardingFormatter dateProvider, TypeConverter typeConverter, LocaleProvider infraProvider) {
        this.fallbackLookup = jsLookupChain;
        this.monitor = monitor;
        this.scheduler = scheduler;
        this.platform = platform;
        this.parser = parser;
        this.jsOperators = jsOperatorEvaluator;
        this.dateProvider = dateProvider;
        this.utilConverter = typeConverter;
        this.infraProvider = infraProvider;
        // The DateFactory is created per instance rather than taken from the constructor
        // arguments.
        this.dateFactory = new DateFactory();
    }

    @Override
    public Object resolveMember(Object parent, String name, ParseStack context) {
        try {
            Object obj;
            if (parent instanceof Box) {
                // A Box parent other than the current top node is rejected, so functions resolve
                // only on the node being evaluated or with no receiver.
                if (parent != context.topNode()) {
                    throw JGOJsLookupError.NOT_FOUND;
                }
                obj = lookupFunctionByName(name);
            }
            else if (null != parent) {
                throw JGOJsLookupError.NOT_FOUND;
            }
            else {
                obj = lookupFunctionByName(name);
            }
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object resolveRoot(ParseStack parseStack, String s) throws JGOJsLookupError {
        // These names resolve only as root identifiers, never as members of a node. Array and
        // arrayOf are aliases for one builtin, and any other name falls through to
        // lookupFunctionByName.
        switch (s) {
            case "Number":
                return new JGOSpecialFunctionLookup(this, 2);
            case "formatPhone":
                return new JGOSpecialFunctionLookup(this, 4);
            case "sum":
                return new JGOSpecialFunctionLookup(this, 3);
            case "Array":
            case "arrayOf":
                return JsBuiltinFunction.TO_ARRAY;
            case "range":
                return new JGOSpecialFunctionLookup(this, 1);
            case "formatMessage":
                return new JGOSpecialFunctionLookup(this, 5);
            case "haversine":
                return JsBuiltinFunction.DISTANCE;
            case "mapOf":
                return JsBuiltinFunction.CREATE_MAP;
            case "typeOf":
                return JsBuiltinFunction.TYPE_OF;
            case "associateBy":
                return new JGOSpecialFunctionLookup(this, 6);
        }
        return lookupFunctionByName(s);
    }

    /**
     * Matching is case-sensitive. Each call returns a new SpecialFunction, and its numeric id
     * selects the behaviour. Ids 0 to 29 are shared with resolveRoot and must stay unique across
     * both methods.
     */
    public JsCallable lookupFunctionByName(String str) throws JGOJsLookupError {
        switch (str) {
            case "distinct":
                return new JGOSpecialFunctionLookup(this, 0);
            case "isAfter":
                return new JGOSpecialFunctionLookup(this, 7);
            case "isBefore":
                return new JGOSpecialFunctionLookup(this, 8);
            case "isMemberOf":
                return new JGOSpecialFunctionLookup(this, 9);
            case "stringReplace":
                return new JGOSpecialFunctionLookup(this, 10);
            case "concat":
                return new JGOSpecialFunctionLookup(this, 11);
            case "filterRead":
                return new JGOSpecialFunctionLookup(this, 12);
            case "filter":
                return new JGOSpecialFunctionLookup(this, 13);
            case "split":
                return new JGOSpecialFunctionLookup(this, 14);
            case "inflate":
                return new JGOSpecialFunctionLookup(this, 15);
            case "coerce":
                return new JGOSpecialFunctionLookup(this, 16);
            case "orderBy":
                return new JGOSpecialFunctionLookup(this, 17);
            case "chunk":
                return new JGOSpecialFunctionLookup(this, 18);
            case "addPeriod":
                return new JGOSpecialFunctionLookup(this, 19);
            case "periodBetween":
                return new JGOSpecialFunctionLookup(this, 20);
            case "lastUpdated":
                return new JGOSpecialFunctionLookup(this, 21);
            case "contains":
                return new JGOSpecialFunctionLookup(this, 22);
            case "count":
                return new JGOSpecialFunctionLookup(this, 23);
            case "fetch":
                return new JGOSpecialFunctionLookup(this, 24);
            case "formatDate":
                return new JGOSpecialFunctionLookup(this, 25);
            case "parseDate":
                return new JGOSpecialFunctionLookup(this, 26);
            case "prettyDate":
                return new JGOSpecialFunctionLookup(this, 27);
            case "formatNumber":
                return new JGOSpecialFunctionLookup(this, 28);
            case "versionIsAtLeast":
                return new JGOSpecialFunctionLookup(this, 29);
            // encodeUriComponent and getForm return shared constants, not new objects per call.
            case "encodeUriComponent":
                return JsBuiltinFunction.ENCODE_URI;
            case "getForm":
                return JsBuiltinFunction.CREATE_RECORD;
            default:
                throw JGOJsLookupError.NOT_FOUND;
        }
    }

    public static final List selectList(
        TelviViaFunctionLookup lookup,
        kotlin.sequences.Sequence values,
        Function1 selector
    ) {
        List list;
        // A null sequence returns the shared empty list; otherwise values and selector are handed
        // together to the sequence helpers.
        if (values == null) {
            list = EmptyList.INSTANCE;
        }
        else {
            list = kotlin.sequences.q_2.F2(new kotlin.sequences.p_2(values, selector));
        }
        return list;
    }

    public static final Function1 createFieldLookupFunction(TelviViaFunctionLookup lookup, Object field, ParseStack context) {
        Function1 fieldLookup;
        // A String names a field and is the only case that passes lookup along. A JsCallable gets
        // its own lookup function, and null selects IdentityFn1. Any other type throws
        // IllegalArgumentException.
        if (field instanceof String) {
            fieldLookup = new FieldLookupFunction(lookup, field, context);
        }
        else if (field instanceof JsCallable) {
            fieldLookup = new CallableFieldLookup(field, context);
        }
        else {
            if (field != null) {
                throw new IllegalArgumentException("You must past function or name of field");
            }
            fieldLookup = IdentityFn1.INSTANCE;
        }
        return fieldLookup;
    }

    public final List filter(
        kotlin.sequences.Sequence values,
        Function1 valueGetter,
        String op,
        Object right,
        ExpressionEvaluator jsOperators
    ) {
        // These three operator checks decide whether the right operand's type drives coercion;
        // when none holds, IdentityFn3 is used.
        boolean hasEquals = (op != null) && kotlin.text.p_2.E2(op, "=", false);
        boolean hasLess = (op != null) && kotlin.text.p_2.E2(op, "<", false);
        Function1 coerceFn;
        if (!hasEquals && !hasLess && !((op != null) && kotlin.text.p_2.E2(op, ">", false))) {
            coerceFn = IdentityFn3.INSTANCE;
        } else {
            // The right operand's runtime type picks the target in the order Boolean, String,
            // Number, Money. Any other type, including null, falls back to IdentityFn2.
            CoerceTarget target = right instanceof Boolean
                ? CoerceTarget.BOOLEAN
                : right instanceof String
                    ? CoerceTarget.STRING
                    : right instanceof Number
                        ? CoerceTarget.NUMBER
                        : right instanceof Money
                            ? CoerceTarget.CURRENCY
                            : null;
            if (target != null) {
                coerceFn = new CoerceFunction(this, target);
            } else {
                coerceFn = IdentityFn2.INSTANCE;
            }
        }
        List filtered;
        Function1 negatablePredicate;
        String lowerCase;
        if (op != null) {
            lowerCase = op.toLowerCase(Locale.ROOT);
        }
        else {
            lowerCase = null;
        }
        if (lowerCase == null) {
            // A null operator filters everything out.
            filtered = EmptyList.INSTANCE;
        }
        else {
            switch (lowerCase) {
                case "==":
                case "!=":
                    // Both operators share one predicate class and differ only by the op string
                    // passed in. They are never wrapped by NegatedPredicate.
                    negatablePredicate = new EqualityPredicate(jsOperators, coerceFn, right, op);
                    break;
                case "<":
                case "<=":
                case ">":
                case ">=":
                    negatablePredicate = new RelationalPredicate(jsOperators, coerceFn, right, op);
                    break;
                default:
                    // A leading "!" negates the named operator
                    boolean negated = kotlin.text.o_2.D2(lowerCase, "!", false);
                    String operatorName = kotlin.text.r_2.p3(negated ? 1 : 0, lowerCase);
                    switch (operatorName) {
                        case "contains": {
                            // The right operand is converted to text once here rather than per
                            // element. contains also receives the raw right value.
                            String text = jsOperators.toStringValue(right, false);
                            negatablePredicate = new ArrayOrTextPredicate(right, jsOperators, text);
                            break;
                        }
                        case "icontains": {
                            String text = jsOperators.toStringValue(right, false);
                            negatablePredicate = new IgnoreCaseTextPredicate(jsOperators, text);
                            break;
                        }
                        case "in": {
                            kotlin.sequences.j_2 candidates = coil.a_2.Q(right);
                            if (candidates == null) {
                                // A right side with no sequence form matches nothing, so its
                                // negation passes every value. The set is built once so each
                                // element is checked against it without rescanning.
                                return negated ? kotlin.sequences.q_2.F2(values) : EmptyList.INSTANCE;
                            }
                            Set set = kotlin.sequences.q_2.G2(candidates);
                            negatablePredicate = new SetMembershipPredicate(set);
                            break;
                        }
                        case "istartswith": {
                            String text = jsOperators.toStringValue(right, false);
                            negatablePredicate = new CaseInsensitiveTextPredicate(jsOperators, text);
                            break;
                        }
                        case "startswith": {
                            String text = jsOperators.toStringValue(right, false);
                            negatablePredicate = new CaseSensitiveTextPredicate(jsOperators, text);
                            break;
                        }
                        default:
                            // Unrecognised operator names, with or without "!", leave the values
                            // unfiltered, the same result as the negated "in" case above.
                            return kotlin.sequences.q_2.F2(values);
                    }
                    if (negated) {
                        // Negation wraps only the named operators; for "!in" the set-membership
                        // predicate is inverted.
                        negatablePredicate = new NegatedPredicate(negatablePredicate);
                    }
                    break;
            }
            filtered = kotlin.sequences.q_2.F2(kotlin.sequences.q_2.t2(values, new FieldPredicate(negatablePredicate, valueGetter)));
        }
        return filtered;
    }

    /**
     * A null instant always counts as in range, and a null other takes its comparison value from
     * the scheduler. With outside true the result is whether instant is smaller, otherwise whether
     * it is larger, and equal values give false either way. For instant 100 and other 200, outside
     * true gives true and outside false gives false.
     */
    public final boolean isInRange(boolean outside, Duration instant, Duration other, ParseStack context) {
        Duration duration;
        if (instant == null) {
            return true;
        }
        if (other != null) {
            duration = other;
        }
        else {
            duration = this.scheduler.a(context);
        }
        return outside
            ? instant.compareDuration(duration) < 0
            : instant.compareDuration(duration) > 0;
    }

    public static Duration addDuration(Duration instant, String period, String timeZoneString) {
        TimePeriod parsedPeriod;
        try {
            // A period string that fails to parse returns the instant unchanged instead of raising
            // an error.
            parsedPeriod = TimePeriods.parse(period);
        } catch (IllegalArgumentException e) {
            return instant;
        }
        kotlinx.datetime.TimeZone tz;
        if (timeZoneString != null) {
            tz = null;
            try {
                // An unknown zone id falls back to the system default zone, the same zone used
                // when no id is given.
                tz = kotlinx.datetime.TimeZone.Companion.of(timeZoneString);
            } catch (IllegalTimeZoneException e2) {
                // falls back to the system zone below
            }
            if (tz == null) {
                tz = kotlinx.datetime.TimeZone.Companion.currentSystemDefault();
            }
        }
        else {
            tz = kotlinx.datetime.TimeZone.Companion.currentSystemDefault();
        }
        kotlinx.datetime.Instant start = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(instant.millis);
        kotlinx.datetime.Instant shifted;
        try {
            ZonedDateTime time = RuntimeSupport.toZonedDateTime(start, tz);
            // Months are added before days, then nanoseconds, all in the chosen zone. plusMonths
            // clamps to the last day of a shorter month, so a start on the 31st plus one month and
            // one day counts its day from that clamped date, and the order changes the result.
            // plusDays keeps the local time across a daylight-saving change, while plusNanos adds
            // exact elapsed time.
            if (parsedPeriod.getMonths() != 0) {
                time = time.plusMonths(parsedPeriod.getMonths());
            }
            if (parsedPeriod.getDays() != 0) {
                time = time.plusDays(parsedPeriod.getDays());
            }
            Instant shiftedInstant = (parsedPeriod.getNanoseconds() != 0L ? time.plusNanos(parsedPeriod.getNanoseconds()) : time).toInstant();
            shifted = new kotlinx.datetime.Instant(shiftedInstant);
        }
        catch (DateTimeException e) {
            // Out-of-range results are reported with the kotlinx exception type rather than the
            // java.time one.
            throw new DateTimeArithmeticException(e);
        }
        // Converting back to epoch milliseconds drops any sub-millisecond part of the added
        // nanoseconds.
        long millis = shifted.toEpochMilliseconds();
        return new Duration(millis);
    }

    public final Duration parseDateArgument(List args, int i, ParseStack context, String defaultZoneId) {
        Object obj = kotlin.collections.s_2.y1(i, args);
        Duration parsed = utilConverter.toDate(obj, context, scheduler, defaultZoneId);
        // A value the converter cannot turn into a date throws IllegalArgumentException quoting
        // the raw argument.
        if (parsed == null) {
            String message = "Could not parse " + obj + " as date/time";
            throw new IllegalArgumentException(message.toString());
        }
        return parsed;
    }

    public static kotlin.sequences.j_2 toSequence(Object value) {
        kotlin.sequences.j_2 sequence = coil.a_2.Q(value);
        // Values the first sequence helper rejects go to a second helper instead of being returned
        // as null.
        return sequence == null ? kotlin.sequences.n_2.p2(value) : sequence;
    }

    public final Object coerce(
        Object other,
        CoerceTarget target
    ) {
        // The first switch only checks that the ordinal is one of the four handled; any other
        // ordinal throws NoWhenBranchMatchedException before any conversion.
        switch (target.ordinal()) {
            case 0: {
                // Ordinal 0 falls back to 0 when the value has no numeric form, ordinal 1 falls
                // back to false and ordinal 2 to the empty string. Ordinal 3 returns the helper's
                // result with no fallback.
                Object number = coil.a_2.O(other);
                return number != null ? number : 0;
            }
            case 1:  // fall-through
            case 2:  // fall-through
            case 3: break;
            default: throw new NoWhenBranchMatchedException();
        }
        switch (target.ordinal()) {
            case 1: {
                Boolean bool = coil.a_2.F(other);
                return bool != null ? bool.booleanValue() : false;
            }
            case 2: {
                Object text = TypeConverter.stringify(other);
                return text != null ? text : "";
            }
            case 3:  return coil.a_2.q.G(other);
            default: throw new NoWhenBranchMatchedException();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
