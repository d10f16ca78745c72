/*
 * Supplies, on invocation, a log message with an action, its type and the value it returned, which
 * may be null.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.JGOActionType

internal class ExecuteActionItemReturned(
    private val type: JGOActionType?,
    private val action: Action,
    private val result: Any?,
) : () -> String {
    override fun invoke() = "executeAction($type, $action): returned $result"
}
