/*
 * Builds, on invocation, a log message for an action whose execution was cancelled, including the
 * cancellation's message.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.JGOActionType
import java.util.concurrent.CancellationException

internal class ExecuteActionItemCancelled(
    private val type: JGOActionType?,
    private val action: Action,
    private val e: CancellationException,
) : () -> String {
    /**
     * A null exception message leaves nothing after "cancelled. ".
     */
    override fun invoke(): String = "executeAction($type, $action) cancelled. ${e.message ?: ""}"
}
