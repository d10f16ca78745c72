/*
 * Script-callable formatter bound to one value. Kind 0 formats the value as money, kind 1 as a
 * distance converted to the locale's unit system, and any other kind as a plain number. Every
 * branch takes a locale argument and an options argument, and falls back to the resolver's current
 * locale. It passes options, value and locale to NumberFormatOptionsCompanion.create, then renders
 * the result with the resolver's formatter. The value is cast to the branch's type, so a kind that
 * does not match the value fails with ClassCastException when called.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.box.InteropUtilsKt;
import com.calreren.sdk.infra.LocaleInfo;
import com.calreren.sdk.infra.LocaleParser;
import com.calreren.sdk.infra.LocaleProvider;
import com.calreren.sdk.infra.NumberFormatter;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.Distance;
import com.calreren.sdk.util.Money;
import com.calreren.sdk.util.NumberFormatOptions;
import com.calreren.sdk.util.NumberFormatOptionsCompanion;

import java.util.List;
import java.util.Map;

import app.telvivia.JsonParser;

import kotlin.collections.s_2;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import runtime.Intrinsics;

public final class JsFormatCallable implements JsCallable {
    /**
     * Selects the branch in call: 0 for money, 1 for distance, and any other value for a plain
     * number.
     */
    public final int kind;
    /**
     * Supplies the fallback locale through its config and the formatter through its runtime.
     */
    public final JsPropertyResolver context;
    /**
     * Must be a Money for kind 0, a Distance for kind 1, and a Number for any other kind.
     */
    public final Object value;

    public JsFormatCallable(JsPropertyResolver context, Object value, int kind) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    @Override
    public final Object call(ParseStack stack, List args) {
        int kind = this.kind;
        Object value = this.value;
        JsPropertyResolver resolver = this.context;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(stack, "$this$JGOJsCallable");
                Intrinsics.checkNotNullParameter(args, "args");
                Object moneyLocaleArg = s_2.y1(0, args);
                // A non-null locale argument is turned into text and parsed. A null argument or a
                // null parse result falls back to the current locale, so a locale string that
                // cannot be parsed does not fail the call.
                LocaleInfo moneyLocale = moneyLocaleArg != null ? LocaleParser.parse(moneyLocaleArg.toString()) : null;
                if (moneyLocale == null) {
                    // config is cast to LocaleProvider only on this fallback path, so the cast
                    // runs only when no usable locale argument is given.
                    moneyLocale = ((LocaleProvider) resolver.config).currentLocale();
                }
                NumberFormatter moneyFormatter = resolver.runtime;
                NumberFormatOptions.Companion.getClass();
                Object moneyOptionsArg = s_2.y1(1, args);
                Money money = (Money) value;
                Map moneyOptions = null;
                // Options may come as a map, used as it is, or as a JSON string. Anything else,
                // including null, leaves options null.
                if (moneyOptionsArg instanceof Map) {
                    moneyOptions = (Map) moneyOptionsArg;
                } else if (moneyOptionsArg instanceof String) {
                    JsonSerialization.Companion.getClass();
                    JsonElement moneyElement = JsonParser.parseJsonObject((String) moneyOptionsArg);
                    // A string whose parsed element is not a JSON object is ignored instead of
                    // failing, and options stay null.
                    if (!(moneyElement instanceof JsonObject)) {
                        moneyElement = null;
                    }
                    JsonObject moneyJson = (JsonObject) moneyElement;
                    if (moneyJson != null) {
                        moneyOptions = InteropUtilsKt.unwrapJsonObject(moneyJson);
                    }
                }
                // Null options are passed on to create as they are.
                return moneyFormatter.formatDisplay(NumberFormatOptionsCompanion.create(moneyOptions, money, moneyLocale));
            case 1:
                Intrinsics.checkNotNullParameter(stack, "$this$JGOJsCallable");
                Intrinsics.checkNotNullParameter(args, "args");
                Object distanceLocaleArg = s_2.y1(0, args);
                LocaleInfo distanceLocale = distanceLocaleArg != null ? LocaleParser.parse(distanceLocaleArg.toString()) : null;
                if (distanceLocale == null) {
                    distanceLocale = ((LocaleProvider) resolver.config).currentLocale();
                }
                // The value's own unit decides which unit system it is converted to.
                Distance distance = (Distance) value;
                // The locale's unit system (JGODistanceUnit.toLocaleSystem: miles for "US", "GB" and
                // "UK", kilometres otherwise). Conversion happens before formatting, so the options
                // apply to the converted value.
                Distance distanceConvertTo = distance.convertTo(distance.unit.toLocaleSystem(distanceLocale));
                NumberFormatter distanceFormatter = resolver.runtime;
                NumberFormatOptions.Companion.getClass();
                Object distanceOptionsArg = s_2.y1(1, args);
                Map distanceOptions = null;
                if (distanceOptionsArg instanceof Map) {
                    distanceOptions = (Map) distanceOptionsArg;
                } else if (distanceOptionsArg instanceof String) {
                    JsonSerialization.Companion.getClass();
                    JsonElement distanceElement = JsonParser.parseJsonObject((String) distanceOptionsArg);
                    if (!(distanceElement instanceof JsonObject)) {
                        distanceElement = null;
                    }
                    JsonObject distanceJson = (JsonObject) distanceElement;
                    if (distanceJson != null) {
                        distanceOptions = InteropUtilsKt.unwrapJsonObject(distanceJson);
                    }
                }
                // The converted distance is formatted, not the original, using the same locale
                // that chose the unit system.
                return distanceFormatter.formatDisplay(NumberFormatOptionsCompanion.create(distanceOptions, distanceConvertTo, distanceLocale));
            // Any kind other than 0 or 1 lands here, so an unexpected kind formats the value as a
            // plain number.
            default:
                Intrinsics.checkNotNullParameter(stack, "$this$JGOJsCallable");
                Intrinsics.checkNotNullParameter(args, "args");
                Object numberLocaleArg = s_2.y1(0, args);
                LocaleInfo numberLocale = numberLocaleArg != null ? LocaleParser.parse(numberLocaleArg.toString()) : null;
                if (numberLocale == null) {
                    numberLocale = ((LocaleProvider) resolver.config).currentLocale();
                }
                NumberFormatter numberFormatter = resolver.runtime;
                NumberFormatOptions.Companion.getClass();
                Object numberOptionsArg = s_2.y1(1, args);
                Map numberOptions = null;
                if (numberOptionsArg instanceof Map) {
                    numberOptions = (Map) numberOptionsArg;
                } else if (numberOptionsArg instanceof String) {
                    JsonSerialization.Companion.getClass();
                    JsonElement numberElement = JsonParser.parseJsonObject((String) numberOptionsArg);
                    if (!(numberElement instanceof JsonObject)) {
                        numberElement = null;
                    }
                    JsonObject numberJson = (JsonObject) numberElement;
                    if (numberJson != null) {
                        numberOptions = InteropUtilsKt.unwrapJsonObject(numberJson);
                    }
                }
                // The cast comes after the options are parsed, so a value that is not a number
                // fails only after the arguments have been processed.
                Number number = (Number) value;
                return numberFormatter.formatDisplay(NumberFormatOptionsCompanion.create(numberOptions, number, numberLocale));
        }
    }
}
