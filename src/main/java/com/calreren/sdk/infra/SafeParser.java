package com.calreren.sdk.infra;

public final class SafeParser {

    /**
     * Never throws IllegalArgumentException. A null input, an input caught by the check, or a
     * failed parse all return the same fallback.
     */
    public static ib.q_2 parseOrDefault(final String value) {
        ib.q_2 result;
        if ((value != null && !kotlin.text.o_2.w2(value) ? 0 : 1) != 0) {
            ib.q_2.Companion.getClass();
            result = ib.p_2.a();
        } else {
            try {
                ib.q_2.Companion.getClass();
                result = ib.p_2.b(value);
            } catch (final IllegalArgumentException ignored) {
                ib.q_2.Companion.getClass();
                result = ib.p_2.a();
            }
        }
        return result;
    }

}
