/*
 * Snapshot of a form submit box's submit, failure, success and timeout action parameters.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.ActionParams;

public final class SbBoxAttrs {
    public final ActionParams submitCause;
    public final ActionParams failureCause;
    public final ActionParams successCause;
    public final ActionParams timeoutCause;

    public SbBoxAttrs(FormSubmitBox sbBox) {
        util.KotlinHelpers.checkParamNotNull(sbBox, "sbBox");
        // The references are copied once here, so later reassigning the box's fields does not
        // change this object.
        this.submitCause = sbBox.submitCause;
        this.failureCause = sbBox.failureCause;
        this.successCause = sbBox.successCause;
        this.timeoutCause = sbBox.timeoutCause;
    }
}
