/*
 * Turns a value and a map of options into NumberFormatOptions. The value and options first resolve
 * to a pair of a number and a style: a Distance, or a style that passes the u2 check against
 * "unit", gives a UnitStyle; a Money value, or a style passing the u2 check against "currency",
 * gives a CurrencyStyle; and any other Number gets the default style. Fraction digit limits and a
 * rounding mode are then read from the map, with missing or unrecognized enum names falling back
 * to the NumberFormatOptions defaults instead of failing.
 */
package com.calreren.sdk.util;

import com.calreren.sdk.infra.LocaleInfo;
import runtime.KotlinRuntime;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public final class NumberFormatter {
    public static NumberFormatOptions formatNumber(Map map, Object value, LocaleInfo locale) {
        boolean isDistance = value instanceof Distance;
        coil.a_2 coercer = coil.a_2.q;
        JGONumberFormatOptions$RoundingMode roundingMode = null;
        Pair pair;
        // The labelled block lets each branch set pair and break out, so the shared trailing code
        // runs once for all three kinds.
        resolve: {
            if (!isDistance) {
                Object styleValue;
                String style;
                if (map != null && (styleValue = map.get("style")) != null) {
                    style = styleValue.toString();
                } else {
                    style = null;
                }
                if (!kotlin.text.o_2.u2("unit", style, true)) {
                    boolean isMoney = value instanceof Money;
                    if (!isMoney) {
                        Object currencyStyleValue;
                        String currencyStyle;
                        if (map != null && (currencyStyleValue = map.get("style")) != null) {
                            currencyStyle = currencyStyleValue.toString();
                        } else {
                            currencyStyle = null;
                        }
                        if (!kotlin.text.o_2.u2("currency", currencyStyle, true)) {
                            // Only a plain Number reaches the default style; a String or any other
                            // value throws here.
                            if (!(value instanceof Number)) {
                                throw new IllegalArgumentException("value must be Number|Distance|Currency");
                            }
                            pair = new Pair<>(value, DefaultNumberStyle.INSTANCE);
                            break resolve;
                        }
                    }
                    String currencyCode = coil.a_2.R(coercer, map != null ? map.get("currency") : null);
                    Currency2 currency;
                    if (currencyCode != null) {
                        currency = CurrencyFactory.fromCode(currencyCode);
                    } else {
                        currency = null;
                    }
                    Money money;
                    if (isMoney) {
                        // A Money value keeps its own currency; naming a different one is rejected
                        // rather than converted, and naming none is allowed.
                        if (currency != null && !KotlinRuntime.areEqual(currency, ((Money) value).currency)) {
                            throw new IllegalArgumentException("Currency conversion is not supported");
                        }
                        money = (Money) value;
                    } else {
                        Number number = coil.a_2.O(value);
                        if (number == null) {
                            throw new IllegalArgumentException("Cannot convert " + value + " to Number");
                        }
                        // A bare number has no currency of its own, so the map must supply one:
                        // value 12.5 with currency "USD" becomes Money(12.5, fromCode("USD")) and
                        // yields amount 12.5 with a CurrencyStyle in that currency.
                        if (currency == null) {
                            throw new IllegalArgumentException("'currency' must be provided for currency formatting");
                        }
                        money = new Money(number, currency);
                    }
                    String signName = coil.a_2.R(coercer, map != null ? map.get("currencySign") : null);
                    JGONumberFormatOptions$CurrencySign sign;
                    if (signName != null) {
                        try {
                            sign = JGONumberFormatOptions$CurrencySign.valueOf(signName.toUpperCase(Locale.ROOT));
                        } catch (IllegalArgumentException e) {
                            sign = null;
                        }
                    } else {
                        sign = null;
                    }
                    JGONumberFormatOptions$CurrencySign currencySign =
                            sign == null ? NumberFormatOptions.DEFAULT_CURRENCY_SIGN : sign;
                    pair = new Pair<>(money.amount, new CurrencyStyle(currencySign, money.currency));
                    break resolve;
                }
            }
            String unitName = coil.a_2.R(coercer, map != null ? map.get("unit") : null);
            JGODistanceUnit unit = DistanceUnitParser.parseUnit(unitName);
            Distance distance;
            if (isDistance) {
                Distance source = (Distance) value;
                // Without a unit option the distance is converted to the unit toLocaleSystem picks
                // for the locale; with "km", Distance(10, MILE) becomes 16.0934 kilometers.
                distance = source.convertTo(unit == null ? source.unit.toLocaleSystem(locale) : unit);
            } else {
                Number number = coil.a_2.O(value);
                if (number == null) {
                    throw new IllegalArgumentException("Cannot convert " + value + " to Number");
                }
                if (unit == null) {
                    // A bare number cannot borrow a unit, so the unit option is required here.
                    throw new IllegalArgumentException("'unit' must be provided for unit formatting");
                }
                distance = new Distance(number, unit);
            }
            String displayName = coil.a_2.R(coercer, map != null ? map.get("unitDisplay") : null);
            JGOUnitDisplay display;
            if (displayName != null) {
                try {
                    display = JGOUnitDisplay.valueOf(displayName.toUpperCase(Locale.ROOT));
                } catch (IllegalArgumentException e) {
                    display = null;
                }
            } else {
                display = null;
            }
            // Unknown display names fall back to the default, just as sign names do.
            JGOUnitDisplay unitDisplay = display == null ? NumberFormatOptions.DEFAULT_UNIT_DISPLAY : display;
            pair = new Pair<>(distance.amount, new UnitStyle(unitDisplay, distance.unit));
        }
        Number number = (Number) pair.component1();
        NumberStyle numberStyle = (NumberStyle) pair.component2();
        // K reads each fraction digit limit, and a null result is passed to NumberFormatOptions as
        // it is.
        Integer minimumFractionDigits = coil.a_2.K(map != null ? map.get("minimumFractionDigits") : null);
        Integer maximumFractionDigits = coil.a_2.K(map != null ? map.get("maximumFractionDigits") : null);
        Object roundingValue;
        String roundingName;
        if (map != null && (roundingValue = map.get("roundingMode")) != null) {
            roundingName = roundingValue.toString();
        } else {
            roundingName = null;
        }
        // An empty string is treated like an absent option, so it also gets the default mode.
        if (roundingName == null || roundingName.length() == 0) {
            roundingName = null;
        }
        if (roundingName != null) {
            // Names are looked up in the JS_NAME_INDEX map; a name missing there also yields null
            // and the default.
            roundingMode = (JGONumberFormatOptions$RoundingMode) JGONumberFormatOptions$RoundingMode.JS_NAME_INDEX.map.get(roundingName);
        }
        JGONumberFormatOptions$RoundingMode mode = roundingMode == null ? NumberFormatOptions.DEFAULT_ROUNDING_MODE : roundingMode;
        return new NumberFormatOptions(number, numberStyle, locale, minimumFractionDigits, maximumFractionDigits, mode);
    }
}
