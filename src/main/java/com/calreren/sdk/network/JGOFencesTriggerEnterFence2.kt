/*
 * Builds text showing the raw fence string when invoked; a null value prints as null.
 */
package com.calreren.sdk.network

internal class JGOFencesTriggerEnterFence2(
    internal val fenceDataStr: String?
) : Function0<String> {
    override fun invoke() = "....fenceDataStr= $fenceDataStr"
}
