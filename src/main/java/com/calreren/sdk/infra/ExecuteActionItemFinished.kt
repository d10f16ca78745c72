/*
 * Supplies, on invocation, a log message recording that an action finished, labelled as
 * finishAction.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.JGOActionType

internal class ExecuteActionItemFinished(
    private val type: JGOActionType?,
    private val action: Action,
) : () -> String {
    override fun invoke() = "finishAction($type, $action)"
}
