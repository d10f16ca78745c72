/*
 * Builds a message reporting the box an invoke call targets, using its string form.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box

internal class InvokeTargetMessage(private val box: Box): () -> String {
    override fun invoke(): String {
        return "Invoke called with target $box"
    }
}
