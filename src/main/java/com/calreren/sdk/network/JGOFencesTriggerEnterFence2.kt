package com.calreren.sdk.network

/**
 * Text is built on invoke; a null fenceDataStr appears as "null".
 */
private class JGOFencesTriggerEnterFence2(
    private val fenceDataStr: String?
) : Function0<String> {
    override fun invoke() = "....fenceDataStr= $fenceDataStr"
}
