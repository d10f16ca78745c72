package com.calreren.sdk.actiondata

import kotlin.coroutines.Continuation

/**
 * A LambdaAction whose perform runs [block]. A suspend (ActionContext) -> Any? lambda is, compiled,
 * the Function2(context, continuation) that LambdaAction calls.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun LambdaAction(block: suspend (ActionContext) -> Any?): LambdaAction =
    LambdaAction(block as Function2<ActionContext, Continuation<Any?>, Any?>)

/** An action whose perform runs [block] on the action's context (the Zaplox extension's name). */
@Suppress("FunctionName")
fun JGOAction(block: suspend ActionContext.() -> Unit): LambdaAction {
    val run: suspend (ActionContext) -> Any? = { context -> block(context) }
    return LambdaAction(run)
}
