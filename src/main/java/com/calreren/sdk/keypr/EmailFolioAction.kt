/*
 * Runs the email-folio flow. It reads a reservation ID from param 0 and an address from param 1,
 * falling back to the extension's guestEmail. It asks the user to confirm before calling
 * emailFolio on the extension. A missing ID is only logged, with no dialog. A declined
 * confirmation returns silently. Every other outcome ends in a Message dialog.
 */
package com.calreren.sdk.keypr

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.network.toStringOrNull
import com.calreren.sdk.ui.ConfirmDialog
import com.calreren.sdk.ui.Message

class EmailFolioAction(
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
        if (reservationId == null) {
            context.logger.log("JGOKeypr", null) { "Missing reservation ID" }
            return
        }
        // A blank param 1 such as " " is treated like an absent one, so guestEmail is used
        // instead.
        val email = params.box(1).toStringOrNull()
            ?.takeIf { it.isNotBlank() }
            ?: keypr.guestEmail

        // Reached only when both param 1 and guestEmail are blank; the user is told and nothing is
        // requested.
        if (email.isBlank()) {
            context.logger.log("JGOKeypr", null) { "Missing email" }
            context.dialogs.await(
                Message(
                    msg = "There’s no email address associated with this account.",
                    title = "Missing Email Address"
                )
            )
            return
        }

        // The cast throws ClassCastException if the confirm dialog resolves to anything other than
        // a Boolean.
        val confirmed = context.dialogs.await(
            ConfirmDialog(
                "Request a copy of your folio to be emailed to $email?",
                "Email Folio",
                "Cancel",
                "Request Folio"
            )
        ) as Boolean
        if (!confirmed) return

        try {
            keypr.emailFolio(reservationId, email)
            context.dialogs.await(
                Message(
                    msg = "We’ve received your request. Please allow up to 24 hours for your folio email to arrive.",
                    title = "Folio Requested"
                )
            )
        } catch (e: JGOKeyprError) {
            // Only JGOKeyprError is turned into this dialog; any other exception from emailFolio
            // propagates out of perform.
            context.dialogs.await(
                Message(
                    msg = "There was an unexpected error requesting your folio.",
                    title = "Error Requesting Folio"
                )
            )
        }
    }
}
