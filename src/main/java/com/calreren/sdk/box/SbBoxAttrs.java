package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.JGOActionParams;

public final class SbBoxAttrs {
    public final JGOActionParams submitCause;
    public final JGOActionParams failureCause;
    public final JGOActionParams successCause;
    public final JGOActionParams timeoutCause;

    /**
     * Copies the four cause references once at construction. Later reassignment of the box's
     * fields is not reflected here.
     */
    public SbBoxAttrs(FormSubmitBox sbBox) {
        util.KotlinHelpers.checkParamNotNull(sbBox, "sbBox");
        this.submitCause = sbBox.submitCause;
        this.failureCause = sbBox.failureCause;
        this.successCause = sbBox.successCause;
        this.timeoutCause = sbBox.timeoutCause;
    }
}
