/*
 * Maps each JGOWebviewBox.Destination.Method ordinal to a case number: GET to 1, POST to 2, and 0
 * for any other constant.
 */
package com.calreren.sdk.box;

public abstract class WebviewMethodMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOWebviewBox$Destination$Method;

    static {
        int[] ordinals = new int[JGOWebviewBox.Destination.Method.values().length];
        // Separate try blocks keep a NoSuchFieldError for one constant from skipping the other
        // entry.
        try {
            ordinals[JGOWebviewBox.Destination.Method.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOWebviewBox.Destination.Method.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOWebviewBox$Destination$Method = ordinals;
    }
}
