package com.calreren.sdk.actiondata

/**
 * An action a scene runs through the ActionQueue. Its result, if not Unit, is recorded in the
 * queue's ActionResults under the action's type.
 *
 * Action.java is the decompiled view of this interface (perform taking a Continuation as its
 * last argument); Kotlin classes can only override perform as a suspend function when the
 * interface is declared in Kotlin, so this file stands in its place.
 */
interface Action {
    suspend fun perform(context: ActionContext): Any?
}
