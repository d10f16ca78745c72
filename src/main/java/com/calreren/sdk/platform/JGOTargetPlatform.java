/*
 * Lists three target platforms, each carrying a lowercase string that both getValue and toString
 * return. String concatenation therefore yields "ios", "android" or "web" rather than the constant
 * name, and getEntries exposes all three constants.
 */
package com.calreren.sdk.platform;

import kotlin.enums.EnumEntries;

public enum JGOTargetPlatform {
    IOS("ios"),
    ANDROID("android"),
    WEB("web");

    /**
     * Built once from values(), in declaration order IOS, ANDROID, WEB.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());
    public static final TargetPlatformCompanion Companion = new TargetPlatformCompanion();
    private final String value;

    private JGOTargetPlatform(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
