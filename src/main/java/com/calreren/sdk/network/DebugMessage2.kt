/*
 * Fills the first two "{}" slots in order, with null giving empty text; "a {} b {}" with 1 and 2
 * gives "a 1 b 2".
 */
package com.calreren.sdk.network

internal class DebugMessage2(
    private val format: String,
    private val param1: Any?,
    private val param2: Any?
) : () -> String {
    override fun invoke() = format
        .replaceFirst("{}", param1?.toString() ?: "")
        .replaceFirst("{}", param2?.toString() ?: "")
}
