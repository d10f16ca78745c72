/*
 * Builds, only when invoked, the error log text naming the video path that failed.
 */
package com.calreren.sdk.android.ui

internal class PlaybackErrorMessage(
    private val path: String
) : () -> String {
    override fun invoke(): String {
        return "Can't play video: $path"
    }
}
