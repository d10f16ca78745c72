package com.calreren.sdk.telvivia;

import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.Quantity;
import java.util.List;

public final class JsValueConversions {
    /**
     * Booleans become 1.0 or 0.0, a Duration its millis (1500 ms gives 1500.0), a Quantity its
     * amount and null 0.0; a String whose y2 parse returns null, and any other type, give NaN.
     */
    public static double toDouble(Object obj) {
        Double parsed;
        if (obj instanceof Number) {
            return ((Number) obj).doubleValue();
        }
        if (obj instanceof String) {
            parsed = org.bouncycastle.tls.g0_2.y2((String) obj);
        } else {
            if (obj instanceof Boolean) {
                return ((Boolean) obj).booleanValue() ? 1.0d : 0.0d;
            }
            if (obj instanceof Duration) {
                return (double) ((Duration) obj).millis;
            }
            if (obj instanceof Quantity) {
                return ((Quantity) obj).getAmount().doubleValue();
            }
            if (obj == null) {
                return 0.0d;
            }
            parsed = null;
        }
        return parsed == null ? Double.NaN : parsed.doubleValue();
    }

    public static Long toLong(Object obj) {
        Long parsedLong;
        Double parsedDouble;
        if (obj instanceof Number) {
            return Long.valueOf(((Number) obj).longValue());
        } else if (obj instanceof Boolean) {
            return Long.valueOf(((Boolean) obj).booleanValue() ? 1L : 0L);
        } else {
            if (obj instanceof String) {
                String str = (String) obj;
                if (str != null && !kotlin.text.o_2.w2(str)) {
                    // Strings are tried as a long first, then as a double truncated toward zero by
                    // the cast, so a string parsing as 2.9 gives 2; a string failing both, or
                    // rejected by w2, returns null.
                    parsedLong = kotlin.text.n_2.q2(str);
                    if (parsedLong != null) {
                        return parsedLong;
                    }
                    parsedDouble = org.bouncycastle.tls.g0_2.y2(str);
                    if (parsedDouble != null) {
                        return Long.valueOf((long) parsedDouble.doubleValue());
                    }
                }
            } else if (obj == null) {
                return 0L;
            } else {
                if (obj instanceof Duration) {
                    return Long.valueOf(((Duration) obj).millis);
                }
                if (obj instanceof Quantity) {
                    return Long.valueOf(((Quantity) obj).getAmount().longValue());
                }
                // A list of zero or one elements gives its size; longer lists, like other
                // unhandled types, return null.
                if (obj instanceof List) {
                    int size = ((List) obj).size();
                    if (size == 0) {
                        return 0L;
                    }
                    if (size == 1) {
                        return 1L;
                    }
                }
            }
            return null;
        }
    }
}
