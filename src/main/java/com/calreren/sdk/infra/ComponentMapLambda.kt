/*
 * Wraps a component array as a lazy sequence for chained processing.
 */
package com.calreren.sdk.infra

object ComponentMapLambda : (Array<JsonComponent>) -> Sequence<JsonComponent> {
    override fun invoke(it: Array<JsonComponent>) = it.asSequence()
}
