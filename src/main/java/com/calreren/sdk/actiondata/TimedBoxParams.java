/*
 * Value holder pairing a form submit box with a timeout; equality and hashing cover both fields.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.FormSubmitBox;

public final class TimedBoxParams {
    public final FormSubmitBox box;
    public final kotlin.time.Duration timeout;

    public TimedBoxParams(FormSubmitBox formSubmitBox, kotlin.time.Duration duration) {
        box = formSubmitBox;
        timeout = duration;
    }

    @Override
    public final int hashCode() {
        int timeoutHash = 0;
        // A null box or timeout counts as 0, so box hash 5 and timeout hash 7 give 5*31+7 = 162.
        int boxHash = (box == null ? 0 : box.hashCode()) * 31;
        if (timeout != null) {
            // Duration.hashCode is that fold of its long value.
            timeoutHash = timeout.hashCode();
        }
        return boxHash + timeoutHash;
    }

    @Override
    public final boolean equals(Object receiver) {
        if (this == receiver) {
            return true;
        }
        if (!(receiver instanceof TimedBoxParams)) {
            return false;
        }
        TimedBoxParams other = (TimedBoxParams) receiver;
        // Both fields must match, the box checked first, which mirrors hashCode.
        return ua.l_2.C(box, other.box) && ua.l_2.C(timeout, other.timeout);
    }

    @Override
    public final String toString() {
        return "Params(box=" + box + ", timeout=" + timeout + ")";
    }
}
