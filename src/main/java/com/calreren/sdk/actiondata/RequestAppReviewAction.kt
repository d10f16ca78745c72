/*
 * Performs the in-app review action: stores a value taken from the context's time source in the
 * date variable app_review_requested, then launches the review intent.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.SettingsIntent
import com.calreren.sdk.monitor.DateValueType

internal class RequestAppReviewAction: Action {
    override suspend fun perform(context: ActionContext) {
        val timestampVar = context.variableRepository.getOrCreateVariable("app_review_requested", DateValueType.INSTANCE, null, false)
        timestampVar.setValue(kotlin.text.i_2.P0(context.timeSource), true, true)

        context.intents.launch(SettingsIntent.InAppReview)
    }

    override fun toString() = "REQUEST_APP_REVIEW"
}
