/*
 * Adapts a two-argument function into an Action: perform invokes it with the context and
 * continuation and returns whatever it returns.
 */
package com.calreren.sdk.actiondata;

import kotlin.coroutines.Continuation;

public final class LambdaAction implements Action {
    public final kotlin.jvm.functions.Function2 block;

    public LambdaAction(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }

    @Override
    public final Object perform(ActionContext context, Continuation continuation) {
        return block.invoke(context, continuation);
    }
}
