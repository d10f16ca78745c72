/*
 * Implements the capture target with Android UI: camera and content pickers, date pickers, a
 * full-screen video dialog and sharing. Each suspending method turns a callback-driven screen into
 * one awaited result. Activity-based flows go through activityInteractor.launchForResult, and
 * dialog flows use suspendCancellableCoroutine, which a confirm action resumes and a dismiss or
 * cancel cancels. Images from the camera or pickers pass through transformCapturedImage before
 * their URI string is returned. A declined, empty or dismissed choice surfaces to the caller as a
 * CancellationException rather than as a null or a blank result.
 */
package com.calreren.sdk.android.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.calreren.sdk.R
import com.calreren.sdk.android.ActivityScanner
import com.calreren.sdk.android.ShareDialog
import com.calreren.sdk.android.ShutdownAwareThreads
import com.calreren.sdk.android.ui.view.JGOVideoView
import com.calreren.sdk.box.JGOImageGravity
import com.calreren.sdk.box.toInstant
import com.calreren.sdk.infra.ActivityInteractor
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.JGOAndroidExtensions
import com.calreren.sdk.network.CoilImageBackend
import com.calreren.sdk.ui.CaptureOptions
import com.calreren.sdk.ui.CaptureTarget
import com.calreren.sdk.ui.JGODatePickerMode
import com.calreren.sdk.ui.ShareData
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.util.BitmapUtils
import com.calreren.sdk.util.DateTimeValue
import com.calreren.sdk.util.JGODate
import com.calreren.sdk.util.TimeOfDay
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * capturePhoto casts taskExecutor.threads to ShutdownAwareThreads, so it requires that concrete
 * type and throws ClassCastException for any other.
 */
class JGODialogRenderer internal constructor(
    @JvmField
    val activity: JGOMainActivity,
    val logger: AppLogger,
    @JvmField
    val host: ActivityScanner?,
    private val taskExecutor: TaskExecutor,
    private val activityInteractor: ActivityInteractor,
    private val imageBackend: CoilImageBackend,
    extension: JGOAndroidExtensions,
) : CaptureTarget {

    /**
     * The share method delegates here and treats a null result from the helper as the user
     * cancelling.
     */
    private val dialogHelper = ShareDialog(
        activity,
        logger,
        extension,
    )

    /**
     * The isActive check makes this a no-op once the continuation has resumed. The Material
     * picker's dismiss listener also fires after a positive click, and this keeps that dismissal
     * from cancelling the already-delivered date.
     */
    private fun cancelIfActive(continuation: CancellableContinuation<*>) {
        if (continuation.isActive) {
            continuation.cancel(CancellationException("Dismissed"))
        }
    }

    /** The activity, as the context dialogs are built with. */
    val context: android.content.Context get() = activity

    /** Dialogs on screen now; each removes itself when dismissed. */
    val activeDialogs: MutableSet<android.content.DialogInterface> = HashSet()

    companion object {
        /** For the Java dismiss and cancel listeners. */
        @JvmStatic
        fun cancelOnDismiss(owner: JGODialogRenderer, continuation: CancellableContinuation<*>) =
            owner.cancelIfActive(continuation)
    }

    /**
     * The camera app writes straight into a cache temp file through EXTRA_OUTPUT. The file is
     * created on the executor's dispatcher, so the disk access stays off the caller's thread. On
     * success the file is kept, because the URI that is returned, or the source that was
     * transformed, points to it.
     */
    override suspend fun capturePhoto(options: CaptureOptions): String {
        val tempFile = withContext((taskExecutor.threads as ShutdownAwareThreads).dispatcher) {
            File.createTempFile("capture", ".jpg", activity.cacheDir)
        }
        // The authority is packageName plus ".joingofileprovider" and must match a FileProvider
        // declared for this package, or getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(
            activity,
            activity.packageName + ".joingofileprovider",
            tempFile,
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        }
        val result = activityInteractor.launchForResult { requestCode ->
            activity.startActivityForResult(intent, requestCode)
        }
        if (result.resultCode == Activity.RESULT_OK) {
            return transformCapturedImage(
                fileUri.toString(),
                options,
            )
        } else {
            // Only a non-OK result deletes the temp file. Throwing CancellationException makes the
            // caller's coroutine treat a declined capture as cancellation, not as a failure.
            tempFile.delete()
            throw CancellationException("No photo captured")
        }
    }

    override suspend fun pickDate(
        title: String,
        selectedDate: JGODate,
        min: JGODate,
        max: JGODate,
        mode: JGODatePickerMode,
    ) = suspendCancellableCoroutine<JGODate> { continuation ->
        val minDate = DateTimeValue(min, TimeOfDay.NOON).toInstant(TimeZone.UTC)
        val maxDate = DateTimeValue(max, TimeOfDay.NOON).toInstant(TimeZone.UTC)
        val initialDate = DateTimeValue(selectedDate, TimeOfDay.NOON).toInstant(TimeZone.UTC)

        if (mode == JGODatePickerMode.SPINNER) {
            val dialog = DatePickerDialog(
                activity,
                R.style.SpinnerDialogTheme,
                DateSetListener(continuation),
                selectedDate.year,
                // DatePickerDialog expects a zero-based month
                selectedDate.month - 1,
                selectedDate.day,
            )
            // The spinner picker is limited to the noon-UTC millis of min and max, and its own
            // DatePicker enforces the range.
            dialog.datePicker.minDate = minDate.millis
            dialog.datePicker.maxDate = maxDate.millis
            dialog.datePicker.calendarViewShown = false
            dialog.datePicker.spinnersShown = true
            // Backing out of the spinner dialog cancels the coroutine, while a confirmed date is
            // delivered through DateSetListener.
            dialog.setOnCancelListener { cancelIfActive(continuation) }
            dialog.show()
        } else {
            // SPINNER is handled above. TEXT selects text input here, and every other mode falls
            // back to the calendar view.
            val builder = MaterialDatePicker.Builder.datePicker()
                .setTitleText(title)
                .setSelection(initialDate.millis)
                .setInputMode(
                    when (mode) {
                        JGODatePickerMode.TEXT -> MaterialDatePicker.INPUT_MODE_TEXT
                        else -> MaterialDatePicker.INPUT_MODE_CALENDAR
                    },
                )
                .setCalendarConstraints(
                    CalendarConstraints.Builder()
                        .setOpenAt(initialDate.millis)
                        .setStart(minDate.millis)
                        .setEnd(maxDate.millis)
                        .setValidator(
                            CompositeDateValidator.allOf(
                                listOf(
                                    DateValidatorPointForward.from(DateTimeValue(min, TimeOfDay.MIDNIGHT).toInstant(TimeZone.UTC).millis),
                                    DateValidatorPointBackward.before(maxDate.millis),
                                ),
                            ),
                        )
                        .build(),
                )
            val picker = builder.build()
            picker.addOnPositiveButtonClickListener { selection ->
                val date = Instant.fromEpochMilliseconds(selection).toLocalDateTime(TimeZone.UTC).date
                continuation.resume(JGODate(date.year, date.monthNumber, date.dayOfMonth))
            }
            // This listener runs on every dismissal, including the one after a positive click,
            // where cancelIfActive does nothing.
            picker.addOnDismissListener { cancelIfActive(continuation) }
            // showNow adds the fragment synchronously, so the picker is on screen before the
            // coroutine suspends.
            picker.showNow(activity.supportFragmentManager, null)
        }
    }

    /**
     * Every way the dialog closes resumes the coroutine with Unit: back navigation, the toolbar,
     * the end of playback or an error. So this call completes normally and never reports
     * cancellation.
     */
    override suspend fun playFullScreenVideo(
        url: String,
        showControls: Boolean,
        isAudioEnabled: Boolean,
    ) = suspendCancellableCoroutine<Unit> { continuation ->
        val layout = LayoutInflater.from(activity).inflate(R.layout.jgo_video_player, null, false)
        val toolbar = layout.findViewById<Toolbar>(R.id.toolbar)!!
            .apply { setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material) }
        val video = layout.findViewById<JGOVideoView>(R.id.video)!!
        val dialog = Dialog(activity, R.style.FullScreenVideo).apply { setContentView(layout) }
        // Back press can close the dialog only when controls are shown. Without controls, the
        // dialog closes on its own when playback stops or fails.
        dialog.setCancelable(showControls)
        dialog.setOnDismissListener { continuation.resume(Unit) }
        with(video) {
            toolbar.isGone = !showControls
            toolbar.setNavigationOnClickListener { dialog.dismiss() }
            val hasCompleted = Ref.BooleanRef()
            setGravity(JGOImageGravity.CONTAIN)
            player.volume = if (isAudioEnabled) 1f else 0f
            setAutoplay(true)
            setUseController(showControls)
            // Without controls, the first transition to not-playing counts as finished. The flag
            // is set before dismissing so a later error is not logged.
            setOnIsPlayingChanged { isPlaying ->
                if (!isPlaying && !showControls) {
                    hasCompleted.element = true
                    dialog.dismiss()
                }
            }
            // Errors are logged only before completion. With controls shown, an error leaves the
            // dialog open for the user to close.
            setOnError { error ->
                if (!hasCompleted.element) {
                    logger.warn("JGOFullScreenVideoDialog", error) { "Unable to play video: $url" }
                }
                if (!showControls) dialog.dismiss()
            }
            dialog.show()
            // The source is set after show(), with autoplay enabled beforehand, so playback starts
            // once the view is on screen.
            setSource(url)
        }
    }

    override suspend fun selectDocument(options: CaptureOptions): String {
        // The picker is started with the options' MIME types (ActivityLaunchRunnable)
        val result = activityInteractor.launchForResult { SelectDocumentActivityResult(this, options)(activity) }
        // A missing or blank result URI, as when the user backs out, becomes a
        // CancellationException. Any other URI goes through the JPEG transform.
        val uri = result.data?.data?.toString()
        return if (uri.isNullOrBlank()) {
            throw CancellationException("Nothing selected")
        } else {
            transformCapturedImage(uri, options)
        }
    }

    override suspend fun selectImage(options: CaptureOptions): String {
        val result = activityInteractor.launchForResult { requestCode ->
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            activity.startActivityForResult(intent, requestCode)
        }
        val uri = result.data?.data?.toString()
        return if (uri.isNullOrBlank()) {
            throw CancellationException("Nothing selected")
        } else {
            transformCapturedImage(uri, options)
        }
    }

    override suspend fun share(data: ShareData) =
        dialogHelper.share(data)
            ?: throw CancellationException("User cancelled sharing")

    /**
     * Returns the input url unchanged when JPEG capture is not requested, when the bitmap cannot
     * be loaded, or when saving yields no URI. Otherwise it returns the URI of the bitmap saved at
     * options.quality.
     */
    override suspend fun transformCapturedImage(
        url: String,
        options: CaptureOptions,
    ): String {
        if (!options.shouldCaptureAsJpeg()) return url
        // The bitmap is loaded at options.size and options.scale, so any resizing happens before
        // the bitmap is saved.
        val bitmap = imageBackend.loadBitmap(
            url,
            options.size,
            options.scale,
        ) ?: return url

        val imageUri = BitmapUtils.saveBitmap(
            activity,
            bitmap,
            options.quality,
        )
        return imageUri ?: url
    }
}
