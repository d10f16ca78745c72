/*
 * Clears the SignatureBox's blank flag when invoked. The view model must be a SignatureBox, or the
 * cast throws.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.box.SignatureBox
import com.calreren.sdk.ui.ViewNode

internal class SignatureOnDraw(private val receiver: ViewNode) : () -> Unit {
    override fun invoke() {
        (receiver as SignatureBox).isBlank.set(false)
    }
}
