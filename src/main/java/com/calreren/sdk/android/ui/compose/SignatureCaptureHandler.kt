/*
 * Encodes the signature pad's current drawing at the caller's quality, reading the pad through the
 * shared reference that SignatureLayerFactory fills.
 */
package com.calreren.sdk.android.ui.compose

import android.content.Context
import com.calreren.sdk.ui.CaptureOptions
import com.calreren.sdk.util.BitmapUtils
import com.github.gcacace.signaturepad.views.SignaturePad as c_2
import kotlin.jvm.internal.Ref

class SignatureCaptureHandler(
    private val pad: Ref.ObjectRef<c_2?>,
    private val context: Context,
) {
    suspend operator fun invoke(options: CaptureOptions): Any? {
        val padElement = this.pad.element
        // Yields null when no pad exists yet or the pad gives no bitmap.
        return padElement?.signatureBitmap?.let { bitmap ->
            BitmapUtils.encodeBitmap(this.context, bitmap, options.quality)
        }
    }
}
