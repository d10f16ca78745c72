package com.calreren.sdk.actiondata

/**
 * Adapts a suspend lambda to Action; perform runs it with the context and returns its value.
 */
internal class ActionInvoker<T>(val block: suspend (context: ActionContext) -> T) : Action {
    override suspend fun perform(context: ActionContext): Any? = block.invoke(context)
}
