/*
 * Registers two bindings on the scope: the document URI key feeds PdfUriBinding, and the
 * orientation and continuous keys together feed PdfOrientationBinding.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

internal object PdfBoxBinding : (AttributeBindingScope) -> Unit {
    override fun invoke(recv: AttributeBindingScope) {
        recv.bind(
            arrayOf(JGONodeAttributeKey.PDF_DOCUMENT_URI),
            PdfUriBinding,
        )
        recv.bind(
            arrayOf(
                JGONodeAttributeKey.BOX_ORIENTATION,
                JGONodeAttributeKey.PDF_CONTINUOUS,
            ),
            PdfOrientationBinding,
        )
    }
}
