package com.calreren.sdk.actiondata

import com.calreren.sdk.box.FormSubmitBox
import kotlin.time.Duration.Companion.seconds

/**
 * The provider runs on each perform, so the form and debounce are read when the action executes,
 * not when it is built.
 */
internal class SubmitFormAction constructor(val formProvider: () -> TimedBoxParams?) : Action {

    constructor(submitBox: FormSubmitBox?) : this({
        // A null submit box gives a null form, which logs a warning instead of submitting. No
        // timeout override: the box's submitTimeout applies.
        TimedBoxParams(submitBox, null)
    })

    override suspend fun perform(context: ActionContext) {
        val result = formProvider()
        val form = result?.box
        if (form == null) {
            context.logger.warn(LOGTAG, null) {
                "No form box to submit"
            }
            return
        }
        context.formSubmitter.startSubmit(
            self = form,
            context = context,
            overridesForDispatch = null,
            // An override wins; otherwise the box's submitTimeout, in seconds (30 by default).
            submitTimeout = result.timeout ?: ((form.submitTimeout.getCachedOrEval() as? Number)?.toLong() ?: 30L).seconds,
        )
    }
    override fun toString(): String { return "SUBMIT_FORM" }

    companion object {
        private const val LOGTAG = "JGOADForm"
    }
}
