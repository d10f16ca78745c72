/*
 * Composable body that renders JGOSignatureLayer for the view model, with the lowest bit of the
 * change flags set before they pass through s_2.f2.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.ViewNode

private class SignatureLayerContent(private val viewModel: ViewNode) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        JGOSignatureLayer(viewModel, composer, s_2.f2(changed or 0b1))
    }
}
