/*
 * Adapts the handler's clearState call to a function type that takes Unit.
 */
package com.calreren.sdk.infra

class LaunchUriHandlerLambda(private val handler: LaunchUriHandler) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        handler.clearState()
    }
}
