/*
 * Ignores the incoming flags and calls JGOVideoLayer with the view model and the stored changed
 * value, with bit 0 forced on.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.JGOVideoViewModel

private class JGOVideoLayerContent(private val viewModel: JGOVideoViewModel, private val changed: Int): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        JGOVideoLayer(viewModel, composer, s_2.f2(changed or 1))
    }

}
