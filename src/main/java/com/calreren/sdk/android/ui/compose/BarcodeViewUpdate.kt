/*
 * Copies format and text from the state into the view and renders the barcode before setting its
 * color; each cast throws on null or mistyped state values.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.android.ui.view.BarcodeImageView
import com.calreren.sdk.ui.compose.BarcodeViewState

internal class BarcodeViewUpdate(val state: BarcodeViewState) : (BarcodeImageView) -> Unit {
    override fun invoke(view: BarcodeImageView) {
        view.format = state.format.value as com.calreren.sdk.box.JGOBarcodeFormat
        view.data = state.text.value as String
        view.renderBarcode()
        view.setColor(state.color.value as com.calreren.sdk.util.HexColor)
    }
}
