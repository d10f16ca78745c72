/*
 * Supplies the fixed exitFence marker text each time it is invoked.
 */
package com.calreren.sdk.network

internal object JGOFencesTriggerExitFence1 : Function0<String> {
    override fun invoke() = "....exitFence()"
}
