/*
 * Copies a barcode box's color into the view state's color field, using black whenever
 * HexColor.parse returns null for the stored value.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.BarcodeBox
import com.calreren.sdk.ui.compose.BarcodeViewState
import com.calreren.sdk.util.HexColor
import com.calreren.sdk.util.NamedColors

internal object BarcodeColorBinding : (BarcodeView, BarcodeBox) -> Unit {
    override fun invoke(view: BarcodeView, box: BarcodeBox) {
        val color = HexColor.parse(box.color.value) ?: NamedColors.BLACK
        (view as BarcodeViewState).color.value = color
    }
}
