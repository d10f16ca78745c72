package com.calreren.sdk.actiondata

import app.serialization.ActionModel
import com.calreren.sdk.report.JGOReportEventType

/**
 * Action for consuming "scan" responses from sensors.
 *
 * Drops the first [dropCount] arguments of the action data, replaces every remaining
 * argument equal to [matchText] (ignoring case) with the scan result and enqueues the
 * resulting action, if any.
 */
abstract class AbstractScanAction(protected val params: ActionParams) : Action {
    /**
     * Drops the first [dropCount] arguments of the [params], replacing every argument equal to
     * [matchText] with the provided scanResult, and enqueues the resulting action.
     *
     * @param scanResult The value to insert into the next action.
     */
    suspend fun doSubsequentActionIfAny(context: ActionContext, scanResult: String?) {
        // A null result is only logged. Nothing is reported or enqueued.
        if (scanResult == null) {
            context.logger.debug("JGOAbstractScanAction", null, abstractScanNullLog)
            return
        }
        context.report.logInfo(
            eventType = JGOReportEventType.SCAN,
            message = "scanResult= $scanResult",
        )

        // Example: dropCount 1 and tokens [a, b, M], where M equals matchText, give [b,
        // scanResult]. Only String tokens are matched. Null tokens are removed by mapNotNull.
        // Dropping more tokens than exist leaves an empty model.
        val args = params.model.tokens.drop(dropCount)
            .mapNotNull { arg -> if (arg is String && arg.equals(matchText, ignoreCase = true)) scanResult else arg }
            .let(::ActionModel)

        // The new action keeps the original box and causeType. If no action can be created,
        // nothing is enqueued.
        ActionParams.createCausedAction(params.box, args, params.causeType)?.let { actionData ->
            context.logger.debug("JGOAbstractScanAction", null, abstractScanNextLog(actionData))
            context.actionQueue.enqueue(actionData)
        }
    }

    // The argument text that is replaced with the scan result.
    abstract val matchText: String
    // The number of arguments to drop before iterating over matched arguments.
    abstract val dropCount: Int
}
