package com.calreren.sdk.ui;

import timing.TimeLimit;

/**
 * Shared style instances, PRIMARY and SECONDARY (and ERROR, shown like PRIMARY), held as constants.
 */
public final class MessageStyle extends TimeLimit {
    public static final MessageStyle PRIMARY = new MessageStyle();
    public static final MessageStyle SECONDARY = new MessageStyle();
    public static final MessageStyle ERROR = new MessageStyle();
}
