package com.calreren.sdk.integration.acuant

import androidx.annotation.Keep
import com.acuant.standin.AcuantCamera
import com.calreren.sdk.infra.AndroidExtensionContext
import com.calreren.sdk.ui.CaptureOptions
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Acuant extension that JGOAndroidExtensions loads by name: captures ID document sides and
 * selfies with the Acuant camera (a stand-in, stubs/acuant) over the current activity, on the main
 * thread. With no activity in front, or when the user cancels, a capture gives null.
 */
@Keep
class JGOAndroidAcuantExtension(private val context: AndroidExtensionContext) : JGOAcuantExtension() {
    override fun createAdapter(): Deferred<JGOAcuantAdapter> = CompletableDeferred(object : JGOAcuantAdapter {
        override suspend fun captureDocument(options: CaptureOptions, progress: Int, selectionId: Int): JGOAcuantCapture? =
            capture()?.let { AcuantDocumentSide(it) }

        override fun shouldCaptureBack(capture: JGOAcuantCapture?): Boolean = (capture as? AcuantDocumentSide)?.image?.hasBack == true

        override suspend fun captureSelfie(options: CaptureOptions): String? = capture()?.label
    })

    private suspend fun capture(): AcuantCamera.Image? {
        val activity = context.activityInteractor.activity ?: return null
        return withContext(Dispatchers.Main) { AcuantCamera.capture(activity) }
    }
}

/** A document side the Acuant camera captured. */
private class AcuantDocumentSide(val image: AcuantCamera.Image) : JGOAcuantCapture {
    override fun toString(): String = image.label
}
