package com.calreren.sdk.integration.acuant

import com.calreren.sdk.ui.CaptureOptions
import kotlinx.coroutines.Deferred

/**
 * What JGOAcuantExtension needs from the Acuant capture SDK: capture one side of an ID document,
 * tell whether the document has a back to capture, and capture a selfie.
 */
interface JGOAcuantAdapter {
    /** Captures one side; null when the user cancels. progress and selectionId come from the action. */
    suspend fun captureDocument(options: CaptureOptions, progress: Int, selectionId: Int): JGOAcuantCapture?

    /** Whether the captured side is a front whose back must be captured too. */
    fun shouldCaptureBack(capture: JGOAcuantCapture?): Boolean

    /** Captures a selfie; the result the action yields (null or blank when none). */
    suspend fun captureSelfie(options: CaptureOptions): String?
}

/** One captured document side as the Acuant SDK returns it (logged and reported by its toString). */
interface JGOAcuantCapture

/**
 * The adapter property of JGOAcuantExtension: made once, on first use, by the subclass
 * (createAdapter), else by [fallback]; with neither there is no Acuant SDK to capture with.
 */
internal fun JGOAcuantExtension.activity(fallback: () -> Deferred<JGOAcuantAdapter>?): Lazy<Deferred<JGOAcuantAdapter>> =
    lazy { createAdapter() ?: fallback() ?: throw IllegalStateException("No Acuant adapter") }
