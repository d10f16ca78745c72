/*
 * Maps each JGOHttp.Method ordinal to a case number (GET 1, POST 2, PUT 3) for an int switch. Each
 * store is in its own try block, so a constant missing at run time leaves only its own slot at 0.
 */
package com.calreren.sdk.network;

public abstract class HttpMethodSwitchMap {
    
    public static final int[] $SwitchMap$com$calreren$sdk$network$JGOHttp$Method;

    static {
        int[] ordinals = new int[JGOHttp.Method.values().length];

        try {
            ordinals[JGOHttp.Method.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[JGOHttp.Method.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[JGOHttp.Method.PUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calreren$sdk$network$JGOHttp$Method = ordinals;
    }
}
