/*
 * Logs an info event on the push reporter when a deleted-messages notification arrives, and does
 * nothing else.
 */
package com.calreren.sdk.android.notifications

import com.calreren.sdk.report.JGOReportEventType

internal class DeletedMessagesHandler(private val handler: NotificationsHandler) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        handler.appViewModel.pushInteractor.reporter.logInfo(JGOReportEventType.PUSH, "Received deleted messages notification")
    }
}
