package com.calreren.sdk.ui

import com.calreren.sdk.util.JGODate

/**
 * What dialogs and pickers need from the screen they open on (JGODialogRenderer is the one
 * implementation): each call suspends until the user answers and returns the answer, or throws
 * CancellationException when the user backs out.
 */
interface CaptureTarget {
    /** Takes a photo; returns the URL of the stored image. */
    suspend fun capturePhoto(options: CaptureOptions): String

    /** Picks a date between min and max, starting at selectedDate. */
    suspend fun pickDate(
        title: String,
        selectedDate: JGODate,
        min: JGODate,
        max: JGODate,
        mode: JGODatePickerMode,
    ): JGODate

    /** Plays a video full screen until it ends or the user closes it. */
    suspend fun playFullScreenVideo(url: String, showControls: Boolean, isAudioEnabled: Boolean)

    /** Picks a document; returns its URL. */
    suspend fun selectDocument(options: CaptureOptions): String

    /** Picks an image; returns its URL. */
    suspend fun selectImage(options: CaptureOptions): String

    /** Shares data through the system share sheet; returns the share dialog's answer. */
    suspend fun share(data: ShareData): Any

    /** Scales or crops a captured image as options ask; returns the URL of the result. */
    suspend fun transformCapturedImage(url: String, options: CaptureOptions): String
}
