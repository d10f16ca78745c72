/*
 * Wipes the drawing from the pad held in the shared reference, and does nothing while no pad
 * exists.
 */
package com.calreren.sdk.android.ui.compose

import com.github.gcacace.signaturepad.views.SignaturePad as c_2
import kotlin.jvm.internal.Ref

class SignatureClearAction(private val pad: Ref.ObjectRef<c_2?>) : () -> Unit {
    override fun invoke() {
        this.pad.element?.let { element ->
            element.clear()
        }
    }
}
