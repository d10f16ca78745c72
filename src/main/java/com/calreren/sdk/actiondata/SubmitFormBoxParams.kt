/*
 * Supplies timed box parameters for a fixed form-submit box, with no duration.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.FormSubmitBox

class SubmitFormBoxParams(
    private val box: FormSubmitBox,
) : () -> TimedBoxParams? {
    override fun invoke(): TimedBoxParams = TimedBoxParams(box, null)
}
