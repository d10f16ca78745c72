/*
 * Parses a reservation ID from param 0 and, when it parses, asks the extension to initialize a key
 * for it. Otherwise the failure is only logged, and no dialog is shown.
 */
package com.calreren.sdk.keypr

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.network.toStringOrNull

class InitKeyAction(
    val params: ActionParams,
    val keypr: JGOKeyprExtension
) : Action {
    override suspend fun perform(context: ActionContext) {
        // An unparsable reservation ID counts as missing.
        val reservationId = params.box(0).toStringOrNull()?.let {
            try {
                KeyprId(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        if (reservationId != null) {
            keypr.initKey(reservationId)
        } else {
            context.logger.log("JGOKeypr", null) { "Missing reservation ID" }
        }
    }
}
