/*
 * Builds a message announcing that the given box is being invoked.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box

internal class InvokingBoxMessage(private val box: Box) : () -> String {
    override fun invoke() = "Invoking $box..."
}
