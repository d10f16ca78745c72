/*
 * Lazily builds the log text for a trim-memory callback, including its level.
 */
package com.calreren.sdk

internal class TrimMemoryMessage(
    private val level: Int,
) : () -> String {
    override fun invoke(): String = "onTrimMemory($level)"
}
