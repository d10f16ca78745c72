/*
 * Supplies, on invocation, a log message saying an action item is not supported.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.HasActionType

internal class ExecuteActionItemNotSupported(private val item: HasActionType) : () -> String {
    override fun invoke() = "executeAction($item): Action not supported in this build"
}
