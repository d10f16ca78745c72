/*
 * Builds a lookup from each Scope's ordinal to a fixed case number (AUDIO 1, VIDEO 2, FONTS 3) for
 * switch statements over that enum. Ordinals not listed stay 0, and a caught NoSuchFieldError
 * skips a constant absent at run time.
 */
package com.calreren.sdk.network;

public abstract class FileCacheScopeMapping {
    public static final int[] $SwitchMap$com$calreren$sdk$network$JGOEagerFileCache$Scope;

    static {
        int[] mapping = new int[Scope.values().length];
        try {
            mapping[Scope.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Scope.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Scope.FONTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$network$JGOEagerFileCache$Scope = mapping;
    }
}
