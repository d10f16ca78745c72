/*
 * Share targets, each with a display label returned by both toString and getText; SMS gives "SMS
 * Text Message".
 */
package com.calreren.sdk.android;

public enum JGOSocialShareChoice {
    FACEBOOK("Facebook"),
    TWITTER("Twitter"),
    EMAIL("Email"),
    SMS("SMS Text Message");
    private final String text;

    JGOSocialShareChoice(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    public final String getText() {
        return text;
    }
}
