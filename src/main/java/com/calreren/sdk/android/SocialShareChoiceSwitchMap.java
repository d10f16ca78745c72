/*
 * Maps each listed JGOSocialShareChoice ordinal to a fixed case number, FACEBOOK 1 through SMS 4,
 * independent of the enum's order.
 */
package com.calreren.sdk.android;

public abstract class SocialShareChoiceSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$android$JGOSocialShareChoice;

    static {
        int[] map = new int[JGOSocialShareChoice.values().length];
        try {
            // Each slot is set in its own try, so a missing constant leaves its slot 0 while the
            // others load.
            map[JGOSocialShareChoice.FACEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[JGOSocialShareChoice.TWITTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[JGOSocialShareChoice.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[JGOSocialShareChoice.SMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calreren$sdk$android$JGOSocialShareChoice = map;
    }
}
