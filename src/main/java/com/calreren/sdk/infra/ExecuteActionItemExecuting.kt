/*
 * Supplies, on invocation, a log message saying an action and its type are starting to execute.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.JGOActionType

internal class ExecuteActionItemExecuting(
    private val type: JGOActionType?,
    private val action: Action,
) : () -> String {
    override fun invoke() = "executeAction($type, $action): executing..."
}
