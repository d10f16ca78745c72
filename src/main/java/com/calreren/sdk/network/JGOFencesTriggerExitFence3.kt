/*
 * Builds text showing the fence map, formatted by the map's own toString, when invoked.
 */
package com.calreren.sdk.network

internal class JGOFencesTriggerExitFence3(
    internal val fenceData: Map<String, String>
) : Function0<String> {
    override fun invoke() = "....fenceData= $fenceData"
}
