package com.calreren.sdk.integration.egiftify

/**
 * What JGOEGiftifyExtension needs from the eGiftify SDK: show one of its UI flows, and make the
 * view the EGIFTIFY embed box shows.
 */
interface JGOEGiftifyAdapter {
    /**
     * The eGiftify UI flows a script can launch by name (EGIFTIFY_LAUNCH_FLOW, matched
     * case-insensitively). The flow names belong to the eGiftify SDK, which is not in the
     * project, so none are known here and every launch ends without a flow.
     */
    enum class UIFlow

    suspend fun showUI(flow: UIFlow)

    suspend fun createEmbed(): Any?
}
