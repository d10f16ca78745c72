/*
 * Supplies the fixed enterFence marker text each time it is invoked.
 */
package com.calreren.sdk.network

internal object JGOFencesTriggerEnterFence1 : Function0<String> {
    override fun invoke() = "....enterFence()"
}
