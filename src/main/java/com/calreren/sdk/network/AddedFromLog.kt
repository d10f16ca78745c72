/*
 * Builds a debug message naming the scene and url, and formats it only when invoked.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.Scene2 as UiNode

internal class AddedFromLog(private val scene: UiNode, private val url: String) : () -> String {
    override fun invoke() = "Added from $scene ($url)"
}
