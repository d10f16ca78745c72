/*
 * Supplies, on invocation, a log message reporting that an action failed, without the error's
 * details.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.JGOActionType

internal class ExecuteActionItemFailed(
    private val type: JGOActionType?,
    private val action: Action,
) : () -> String {
    override fun invoke() = "executeAction($type, $action): error"
}
