package com.calreren.sdk.ui;

import timing.TimeLimit;

/**
 * Two shared style instances, PRIMARY and SECONDARY, held as constants.
 */
public final class MessageStyle extends TimeLimit {
    public static final MessageStyle PRIMARY = new MessageStyle();
    public static final MessageStyle SECONDARY = new MessageStyle();
}
