/*
 * Publishes the PDF box's document URI as the flags state's selection and turns null, empty or
 * whitespace-only strings such as "  " into null.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.PdfBox
import com.calreren.sdk.ui.compose.FlagsViewState

internal object PdfUriBinding : (ComposePdfBindTarget, PdfBox) -> Unit {
    override fun invoke(target: ComposePdfBindTarget, dep: PdfBox) {
        (target as FlagsViewState).selection.value = (dep.documentUri.value as String?).let {
            if (it.isNullOrBlank()) {
                null
            } else {
                it
            }
        }
    }
}
