/*
 * Walks a dotted member path from a starting object by handing each segment, left to right, to a
 * JsLookup's resolveMember.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;
import java.util.Collection;
import ua.Intrinsics;

public final class LookupPathResolver {
    public static final LookupPathResolver INSTANCE = new LookupPathResolver();

    public static Object resolvePath(final JsLookup jsLookup, final Object obj, String str, final ParseStack parseStack) {
        Intrinsics.M(jsLookup, "<this>");
        Intrinsics.M(parseStack, "context");
        String[] strArr = null;
        if (!(str == null || str.length() == 0)) {
            if (kotlin.text.p_2.E2(str, ".", false)) {
                strArr = (String[]) ((Collection) kotlin.text.p_2.a3(str, new String[]{"."}, 0, 6)).toArray(new String[0]);
            } else {
                strArr = new String[]{str};
            }
        }
        // A null or empty path, or one that yields only a single empty segment, ends as zero
        // segments, so the starting object comes back unchanged.
        if (strArr != null && (strArr.length == 0 || (strArr.length == 1 && strArr[0].length() == 0))) {
            strArr = null;
        }
        if (strArr == null) {
            strArr = new String[0];
        }
        Object obj2 = obj;
        // For "a.b", resolveMember(obj, "a") runs first and its result becomes the receiver for
        // "b"; a NOT_FOUND from any step propagates out of the loop.
        for (String str2 : strArr) {
            obj2 = jsLookup.resolveMember(obj2, str2, parseStack);
        }
        return obj2;
    }
}
