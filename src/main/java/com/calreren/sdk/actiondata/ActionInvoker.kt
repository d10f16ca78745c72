package com.calreren.sdk.actiondata

/**
 * Adapts a suspend lambda to Action; perform just runs it with the context.
 */
internal class ActionInvoker(val block: suspend (context: ActionContext) -> Unit) : Action {
    override suspend fun perform(context: ActionContext) {
        block.invoke(context)
    }
}
