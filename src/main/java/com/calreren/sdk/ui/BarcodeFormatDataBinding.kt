/*
 * Turns a barcode box's format and data into the view state's format and text fields, falling back
 * to QR and an empty string.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.BarcodeBox
import com.calreren.sdk.box.JGOBarcodeFormat
import com.calreren.sdk.ui.compose.BarcodeViewState

internal object BarcodeFormatDataBinding : (BarcodeView, BarcodeBox) -> Unit {
    override fun invoke(view: BarcodeView, box: BarcodeBox) {
        val formatValue = box.format.value as String?
        val code: JGOBarcodeFormat = JGOBarcodeFormat.values().firstOrNull {
            it.jsonValue.equals(formatValue, ignoreCase = true)
        } ?: JGOBarcodeFormat.QR
        val text: String = box.data.value as String? ?: ""
        val viewState = view as BarcodeViewState
        viewState.format.value = code
        viewState.text.value = text
    }
}
