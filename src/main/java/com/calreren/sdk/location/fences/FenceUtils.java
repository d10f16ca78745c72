/*
 * Static helpers: one returns the SDK delegate context as AppComponents, the other renders a
 * nanosecond count through d1.f_2.
 */
package com.calreren.sdk.location.fences;

import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.infra.SdkDelegateAccess;

import ua.l_2;

public final class FenceUtils {

    public static AppComponents getService() {
        return SdkDelegateAccess.getDelegateContext();
    }

    public static String formatNanos(long j) {
        StringBuilder sb = new StringBuilder();
        Appendable append;
        synchronized (d1.f_2.a) {
            // Nanoseconds are divided by 1,000,000 first, so 2,500,000 becomes 2, and both steps
            // run while holding the d1.f_2.a lock.
            int length = d1.f_2.a(j / 1000000);
            append = sb.append(d1.f_2.b, 0, length);
        }
        String sb2 = append.toString();
        l_2.L(sb2, "toString(...)");
        return sb2;
    }

}
