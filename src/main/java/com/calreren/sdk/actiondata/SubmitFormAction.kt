package com.calreren.sdk.actiondata

import com.calreren.sdk.box.FormSubmitBox

/**
 * The provider runs on each perform, so the form and debounce are read when the action executes,
 * not when it is built.
 */
internal class SubmitFormAction constructor(val formProvider: () -> TimedBoxParams?) : Action {

    constructor(submitBox: FormSubmitBox?) : this({
        // A null submit box gives a null form, which logs a warning instead of submitting.
        TimedBoxParams(submitBox, submitBox?.debounceTimeout)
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
            submitBox = form,
            context = context,
            dismissBox = null,
            debounceDuration = result?.timeout,
        )
    }
    override fun toString(): String { return "SUBMIT_FORM" }

    companion object {
        private const val LOGTAG = "JGOADForm"
    }
}
