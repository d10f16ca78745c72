/*
 * Lists the share destinations (Facebook, email, Twitter, SMS, unknown) with an entries list
 * cached in declaration order.
 */
package com.calreren.sdk.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Share destinations. */
public enum JGOShareDestination {
    FACEBOOK,
    EMAIL,
    TWITTER,
    SMS,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    JGOShareDestination() {}

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
