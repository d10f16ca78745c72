/*
 * Wraps each JGOBarcodeViewModel passed to invoke in a new BarcodeViewState.
 */
package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOBarcodeViewModel

internal object BarcodeViewStateFactory : (JGOBarcodeViewModel) -> BarcodeViewState {
    override fun invoke(model: JGOBarcodeViewModel) = BarcodeViewState(model)
}
