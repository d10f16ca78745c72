/*
 * Builds a log message naming an audio file that was not found in the cache.
 */
package com.calreren.sdk.actiondata

class SkippingPlaybackMessage(
    private val audioFileName: String
) : () -> String {
    override fun invoke() = "Skipping playback, not found in cache: $audioFileName"
}
