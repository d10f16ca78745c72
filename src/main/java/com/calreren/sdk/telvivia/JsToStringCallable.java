/*
 * Script-callable string conversion bound to one value. Kind 0 renders a number, optionally in a
 * radix taken from the first argument, and kind 1 renders it with a fixed number of digits. Any
 * other kind converts the value through coil.a_2.R and ignores the arguments.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.network.NetworkUtils;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.JGOStringUtils;

import java.util.List;
import java.util.Map;

import kotlin.collections.s_2;

import runtime.Intrinsics;

public final class JsToStringCallable implements JsCallable {
    /**
     * Selects the branch in call: 0 for radix conversion, 1 for fixed digits, and any other value
     * for plain conversion.
     */
    public final int kind;
    public final Object value;

    public JsToStringCallable(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object call(ParseStack stack, List args) {
        coil.a_2 coercer = coil.a_2.q;
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(stack, "$this$JGOJsCallable");
                Intrinsics.checkNotNullParameter(args, "args");
                Integer radixArg = coil.a_2.K(s_2.y1(0, args));
                String text;
                // Without a radix, the Number's own toString is used, so a Double keeps its
                // fraction. With a radix, the value is first truncated to a long; for example,
                // 255.9 with radix 16 becomes 255 and then "ff".
                if (radixArg == null) {
                    text = ((Number) value).toString();
                } else {
                    int radix = radixArg;
                    long longValue = ((Number) value).longValue();
                    // Long.toString on its own treats a radix outside 2 to 36 as 10, so the check
                    // comes first.
                    NetworkUtils.checkRadix(radix);
                    text = Long.toString(longValue, radix);
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                }
                return text;
            case 1:
                Intrinsics.checkNotNullParameter(stack, "$this$JGOJsCallable");
                Intrinsics.checkNotNullParameter(args, "args");
                Map lookalikes = JGOStringUtils.lookalikes;
                // The value is narrowed to float before formatting, so a large or very precise
                // value loses precision first. A null digits result means 0 digits.
                float floatValue = ((Number) value).floatValue();
                Integer digits = coil.a_2.K(s_2.y1(0, args));
                return JGOStringUtils.formatFixed(floatValue, digits != null ? digits.intValue() : 0);
            default:
                Intrinsics.checkNotNullParameter(stack, "$this$JGOJsCallable");
                Intrinsics.checkNotNullParameter(args, "it");
                // Only the bound value is converted; the call's arguments play no part.
                return String.valueOf(coil.a_2.R(coercer, value));
        }
    }
}
