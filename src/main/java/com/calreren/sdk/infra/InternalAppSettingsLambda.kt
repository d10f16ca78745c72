/*
 * Invoking it only reads the bootstrap's runtime class and returns Unit with no other visible
 * effect.
 */
package com.calreren.sdk.infra

class InternalAppSettingsLambda(
    private val bootstrap: SdkBootstrap,
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        bootstrap.javaClass
    }
}
