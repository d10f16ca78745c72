/*
 * Turns platform-neutral IntentRequest values into Android actions. These cover system intents for
 * mail, SMS, dialing, maps, calendar and settings, Custom Tabs or a browser for web links, the
 * Play in-app review flow, and saving or downloading files. The launch method sends each request
 * kind to one private helper, and most helpers end in tryLaunch, which starts the intent from the
 * current activity supplied by the ActivityInteractor. Files given as data or file URIs go to
 * saveFile, which picks a free name in the public Downloads collection, writes the bytes, then
 * reports the result by notification or dialog. For intent-based requests, true means an activity
 * accepted the intent, not that the user completed the action.
 */
package com.calreren.sdk.android

import android.app.Application
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.CalendarContract
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationCompat
import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.extension.getString
import com.anggrayudi.storage.extension.isRawFile
import com.anggrayudi.storage.file.DocumentFileCompat
import com.anggrayudi.storage.file.MimeType
import com.anggrayudi.storage.file.PublicDirectory
import com.anggrayudi.storage.file.makeFile
import com.anggrayudi.storage.media.FileDescription
import com.anggrayudi.storage.media.MediaFile
import com.anggrayudi.storage.media.MediaStoreCompat
import com.anggrayudi.storage.media.MediaType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.tasks.await
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.calreren.sdk.CalendarIntent
import com.calreren.sdk.DialIntent
import com.calreren.sdk.EmailIntent
import com.calreren.sdk.FileIntent
import com.calreren.sdk.HttpIntent
import com.calreren.sdk.IntentLauncher
import com.calreren.sdk.IntentRequest
import com.calreren.sdk.MapIntent
import com.calreren.sdk.R
import com.calreren.sdk.SettingsIntent
import com.calreren.sdk.SmsIntent
import com.calreren.sdk.android.notifications.AndroidNotificationManager
import com.calreren.sdk.infra.ActivityInteractor
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.d
import com.calreren.sdk.infra.i
import com.calreren.sdk.infra.v
import com.calreren.sdk.infra.NotificationHelper
import com.calreren.sdk.util.DataUri
import com.calreren.sdk.util.Duration
import com.calreren.sdk.util.JGOColor
import com.calreren.sdk.util.NamedColors
import com.calreren.sdk.util.luminance
import com.calreren.sdk.util.toQueryString
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import java.io.File
import java.io.IOException
import java.net.URI
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The current activity is read from appDelegate on every call rather than kept here, so intent
 * launches made while no activity is attached return false.
 */
class JGOAndroidIntentLauncher(
    private val appDelegate: ActivityInteractor,
    private val appContext: Application,
    private val logger: AppLogger,
    private val notificationManager: AndroidNotificationManager,
) : IntentLauncher {

    private fun sendMail(recipient: String, subject: String?, message: String?): Boolean {
        val mailIntent = Intent(Intent.ACTION_SENDTO)
        val mailtoUri = if (!recipient.startsWith("mailto:")) {
            "mailto:$recipient"
        } else {
            recipient
        }
        val params = buildList {
            if (!subject.isNullOrBlank()) {
                add("subject" to subject)
            }
            if (!message.isNullOrBlank()) {
                add("body" to message)
            }
        }
        // ACTION_SENDTO with a mailto URI narrows the candidates to mail apps, and wrapping it in
        // a chooser lets the user pick one each time.
        val sendEmailIntent = Intent.createChooser(
            mailIntent.setData(
                Uri.parse(if (params.isNotEmpty()) "$mailtoUri?${params.toQueryString()}" else mailtoUri)
            ),
            "Send email"
        )
        return tryLaunch(sendEmailIntent)
    }

    private fun sendSms(recipient: String, message: String?): Boolean {
        val messageUri = (if (!recipient.startsWith("smsto:")) {
            "smsto:$recipient"
        } else {
            recipient
        }).let(Uri::parse)
        val messageIntent = Intent(Intent.ACTION_SENDTO, messageUri).apply {
            // Unlike sendMail, only null or empty text is skipped here, so a whitespace-only
            // message is still placed in the sms_body extra.
            if (!message.isNullOrEmpty()) {
                putExtra("sms_body", message)
            }
        }
        return tryLaunch(messageIntent)
    }

    /**
     * Without a theme, the URL opens in an external handler in a new task. With a theme, it opens
     * in a Custom Tab styled from that color. The themed branch yields true whenever an activity
     * is present, because the let block returns Unit after launchUrl. It yields false only when no
     * activity is attached.
     */
    private fun sendHttp(url: String, androidTheme: JGOColor?): Boolean =
        if (androidTheme == null) {
            val intent = Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse(url))

            // Links to the partner link host are routed through chooseExternalHandler so the
            // excluded package is never offered. If no other app can handle the link, false is
            // returned without trying to launch.
            val finalIntent: Intent = if (url.contains("partner.onelink.example")) {
                try {
                    Companion.chooseExternalHandler(appContext.packageManager, intent)
                } catch (e: ActivityNotFoundException) {
                    logger.d("JGOIntents", e) { "sendHttp(): no external handler for the url" }
                    return false
                }
            } else {
                intent
            }
            tryLaunch(finalIntent)
        } else {
            appDelegate.activity?.let { activity ->
                val customColorScheme = androidTheme.convert()
                // OR with 0xFF000000 forces a fully opaque alpha byte, so a translucent theme
                // color still gives a solid toolbar. A luminance of 0.8 selects the light scheme
                // and a white navigation bar, while 0.3 selects the dark scheme and a black one.
                val intentBuilder = CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(customColorScheme.or(0xFF000000.toInt()))
                            .setNavigationBarColor(
                                (if (customColorScheme.luminance > 0.5) NamedColors.WHITE else NamedColors.BLACK).convert()
                                    .or(0xFF000000.toInt())
                            )
                            .build()
                    )
                    .setColorScheme(
                        if (customColorScheme.luminance > .5) {
                            CustomTabsIntent.COLOR_SCHEME_LIGHT
                        } else {
                            CustomTabsIntent.COLOR_SCHEME_DARK
                        }
                    )
                    .setShowTitle(false)
                    .setUrlBarHidingEnabled(false)
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                intentBuilder
                    .build()
                    .launchUrl(activity, Uri.parse(url))
            } != null
        }

    /**
     * Adds the tel: scheme only when it is absent. ACTION_DIAL opens the dialer with the number
     * filled in but does not place the call.
     */
    private fun sendDial(phoneNumber: String): Boolean {
        val dialUri = (if (!phoneNumber.startsWith("tel:")) {
            "tel:$phoneNumber"
        } else {
            phoneNumber
        }).let(Uri::parse)
        val dialIntent = Intent(Intent.ACTION_DIAL, dialUri)
        return tryLaunch(dialIntent)
    }

    /**
     * Prefills a new calendar event, passing from and to as their millisecond values for the begin
     * and end extras. A blank location, custom URI or description is left out entirely rather than
     * sent as whitespace.
     */
    private fun createCalendarEntry(
        title: String,
        from: Duration,
        to: Duration,
        isAllDay: Boolean,
        shouldNotify: Boolean,
        location: String?,
        customText: String?,
        customUri: String?,
    ): Boolean {
        val calendarIntent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, from.millis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, to.millis)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, isAllDay)
            .putExtra(CalendarContract.Events.HAS_ALARM, shouldNotify)

        location?.takeIf { it.isNotBlank() }?.let {
            calendarIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, it)
        }
        customUri?.takeIf { it.isNotBlank() }?.let {
            calendarIntent.putExtra(CalendarContract.Events.CUSTOM_APP_URI, it)
        }
        customText?.takeIf { it.isNotBlank() }?.let {
            calendarIntent.putExtra(CalendarContract.Events.DESCRIPTION, it)
        }

        // If no app accepts ACTION_INSERT, the same intent with all its extras is retried as
        // ACTION_EDIT, and the result of that second attempt is returned.
        return if (!tryLaunch(calendarIntent)) {
            calendarIntent.action = Intent.ACTION_EDIT
            tryLaunch(calendarIntent)
        } else {
            true
        }
    }

    private fun openMap(request: MapIntent): Boolean {
        val builder = Uri.Builder().scheme("geo")
        val label = request.label
        val latitude = request.latitude
        val longitude = request.longitude
        // With no label, latitude 48.1 and longitude 11.5, the authority is "48.1,11.5", and a
        // missing coordinate becomes 0. With label "Cafe" and both coordinates, the authority is
        // "0,0" and q becomes "48.1,11.5(Cafe)". With a label but missing coordinates, q is just
        // the label.
        if (label.isNullOrBlank()) {
            builder.authority("${latitude ?: 0},${longitude ?: 0}")
        } else {
            builder.authority("0,0")
            if (latitude != null && longitude != null) {
                builder.appendQueryParameter("q", "$latitude,$longitude($label)")
            } else {
                builder.appendQueryParameter("q", label)
            }
        }
        // Zoom goes into the geo URI as z and into the web link as zoom, each only when it is set.
        val zoom = request.zoom
        if (zoom != null) {
            builder.appendQueryParameter("z", zoom.toString())
        }
        if (tryLaunch(Intent(Intent.ACTION_VIEW, builder.build()))) {
            return true
        }

        // fall back to the web version of Google Maps
        val webBuilder = Uri.parse("https://www.google.com/maps/search/?api=1").buildUpon()
        // For the web query, coordinates take precedence over the label, and the label is left out
        // whenever both coordinates exist.
        if (latitude != null && longitude != null) {
            webBuilder.appendQueryParameter("query", "$latitude,$longitude")
        } else {
            webBuilder.appendQueryParameter("query", label)
        }
        if (zoom != null) {
            webBuilder.appendQueryParameter("zoom", zoom.toString())
        }
        return tryLaunch(Intent(Intent.ACTION_VIEW, webBuilder.build()))
    }

    /**
     * The review info is fetched before the activity is looked up. A missing activity raises an
     * IOException that is caught below and reported as false. ReviewException also gives false,
     * while any other exception reaches the caller. True only means the flow completed, not that a
     * review was left.
     */
    private suspend fun inAppReview(): Boolean = try {
        val manager = ReviewManagerFactory.create(appContext)
        val reviewInfo = manager.requestReviewFlow().await()
        val activity = appDelegate.activity ?: throw IOException("inAppReview(): Launch failed, no main activity")
        logger.d("JGOIntents", null) { "inAppReview(): launching review flow" }
        manager.launchReviewFlow(activity, reviewInfo).await()
        true
    } catch (e: ReviewException) {
        logger.d("JGOIntents", e) { "inAppReview(): review flow not available" }
        false
    } catch (e: IOException) {
        logger.d("JGOIntents", e) { "inAppReview(): launch failed" }
        false
    }

    /**
     * Returns false in two cases: there is no current activity, so the safe call yields null, or
     * no app can handle the intent. Other exceptions from startActivity are not caught here.
     */
    private fun tryLaunch(intent: Intent): Boolean = try {
        logger.v("JGOIntents") { "tryLaunch(): $intent" }
        appDelegate.activity?.startActivity(intent) != null
    } catch (e: ActivityNotFoundException) {
        logger.d("JGOIntents", e) { "tryLaunch(): no activity found to handle the intent" }
        false
    }

    /**
     * Hands the URL to the system DownloadManager, which saves it under name in the public
     * Downloads directory and notifies when finished. Returns true once the request is queued,
     * because the download runs later and its outcome is not reported back here.
     */
    private fun startDownload(url: String, name: String): Boolean {
        val uri = Uri.parse(url)
        val downloadRequest = DownloadManager.Request(uri).apply {
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                name,
            )
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }
        val dm = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        logger.i("JGOIntents", null) { "startDownload(): $url -> $name" }
        dm.enqueue(downloadRequest)
        return true
    }

    /**
     * The two SettingsIntent cases are matched by equality, and every other request kind is
     * matched by type.
     */
    override suspend fun launch(request: IntentRequest): Boolean {
        return when (request) {
            SettingsIntent.InAppReview -> {
                inAppReview()
            }
            is EmailIntent -> {
                sendMail(request.to, request.subject, request.body)
            }
            is MapIntent -> {
                openMap(request)
            }
            is CalendarIntent -> {
                createCalendarEntry(
                    request.title,
                    request.from,
                    request.to,
                    request.isAllDay,
                    request.shouldNotify,
                    request.location,
                    request.customText,
                    request.customUri
                )
            }
            is DialIntent -> {
                sendDial(request.phoneNumber)
            }
            is HttpIntent -> {
                sendHttp(request.url, request.androidTheme)
            }
            is SmsIntent -> {
                sendSms(request.recipient, request.message)
            }
            SettingsIntent.AppSettings -> {
                Intent().also {
                    it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // Opens the system details page for this app, addressed by a package: URI
                    // built from the application's own package name.
                    it.data = Uri.fromParts("package", appContext.packageName, null)
                }.let {
                    tryLaunch(it)
                }
            }

            is FileIntent -> {
                // A file comes from one of three sources. Inline data URIs are decoded and saved
                // directly. file: URLs are read fully into memory and then saved. Anything else is
                // treated as a remote URL for DownloadManager.
                val dataUri = DataUri.parseDataUri(request.href)
                if (dataUri != null) {
                    return saveFile(dataUri.bytes, dataUri.mimeType, request.name)
                }
                if (request.href.startsWith("file:")) {
                    val filePath = URI(request.href).path.toPath(normalize = false)
                    val contents = FileSystem.SYSTEM.source(filePath).buffer().use { it.readByteArray() }
                    // The MIME type is looked up from the lowercased file extension. A missing or
                    // unknown extension falls back to application/octet-stream.
                    val extension = MimeTypeMap.getFileExtensionFromUrl(filePath.toString())
                    val mime = if (extension != null) {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "application/octet-stream"
                    } else {
                        "application/octet-stream"
                    }
                    return saveFile(contents, mime, request.name)
                }
                startDownload(request.href, request.name)
            }
        }
    }

    /**
     * Writes bytes into the public Downloads collection under a name not yet used there, then
     * tells the user. Throws IOException when no file can be created or opened, and returns true
     * otherwise.
     */
    private suspend fun saveFile(bytes: ByteArray, mime: String?, desiredName: String): Boolean {
        var name = desiredName
        // The name is split at the first dot, so the counter goes before every extension part.
        // "report.tar.gz" becomes "report-1.tar.gz", then "report-2.tar.gz", and "notes" becomes
        // "notes-1". Each attempt rebuilds from desiredName, so counters never accumulate.
        val ext = name.indexOf(".")
        var attempt = 1
        val sdkInt = Build.VERSION.SDK_INT
        // append a counter to the name until no download with that name exists
        while (true) {
            // Before Android 10, the check looks for a readable file in the public Downloads
            // directory. From Android 10 on, it queries the MediaStore downloads collection for a
            // row with the same display name. A null collection URI or an empty cursor counts as a
            // free name.
            val existingFileOrNull = if (sdkInt < Build.VERSION_CODES.Q) {
                File(PublicDirectory.DOWNLOADS.file, name).let {
                    if (it.isFile && it.canRead()) {
                        MediaFile(appContext, it)
                    } else {
                        null
                    }
                }
            } else {
                appContext.contentResolver.let {
                    val uri = MediaType.DOWNLOADS.readUri
                    if (uri != null) {
                        it.query(
                            uri,
                            arrayOf(MediaStore.MediaColumns._ID),
                            MediaStore.MediaColumns.DISPLAY_NAME + " = ?",
                            arrayOf(name),
                            null
                        )?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                cursor.getString(MediaStore.MediaColumns._ID)?.let {
                                    MediaStoreCompat.fromMediaId(appContext, MediaType.DOWNLOADS, it)
                                }
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                }
            }
            if (existingFileOrNull == null) {
                break
            }

            if (ext >= 0) {
                val pre = desiredName.substring(0, ext)
                val post = desiredName.substring(ext)
                name = "$pre-$attempt$post"
            } else {
                name = "$desiredName-$attempt"
            }
            attempt++
        }
        val newFileDescription = FileDescription(name, "", if (mime == null || mime.contains("*")) MimeType.UNKNOWN else mime)
        val downloads = DocumentFileCompat.fromPublicFolder(
            appContext,
            PublicDirectory.DOWNLOADS,
            requiresWriteAccess = true
        )
        // The Downloads folder from DocumentFileCompat is preferred. A MediaStore download entry
        // is created only when that folder is unavailable on Android 10 or later. On older
        // versions without the folder, newResult is null and the IOException below is thrown.
        val newResult = if (downloads == null && sdkInt > Build.VERSION_CODES.P) {
            MediaStoreCompat.createDownload(
                appContext, newFileDescription
            )?.let { Result.Media(it) }
        } else if (downloads != null) {
            downloads.makeFile(appContext, newFileDescription.name, newFileDescription.mimeType)?.let {
                Result.Documents(it)
            }
        } else {
            null
        }

        // Raw file URIs are written through a plain File stream, and all other URIs through the
        // content resolver in "w" mode. An IOException while opening becomes null, which is then
        // reported as the IOException after the when.
        val outputOrNull = when (val result = newResult ?: throw IOException("Could not create file $name")) {
            is Result.Documents -> {
                val uri = result.file.uri
                try {
                    if (uri.isRawFile) {
                        uri.path?.let(::File)?.outputStream()
                    } else {
                        appContext.contentResolver.openOutputStream(uri, "w")
                    }
                } catch (e: IOException) {
                    null
                }
            }

            is Result.Media -> {
                val file = result.file
                try {
                    // For MediaStore entries, a direct file path is tried first and the content
                    // URI is the fallback.
                    file.toRawFile()?.outputStream() ?: appContext.contentResolver.openOutputStream(file.uri, "w")
                } catch (e: IOException) {
                    null
                }
            }
        }

        outputOrNull?.use { os ->
            os.write(bytes)
        } ?: throw IOException("Could not open output stream $name")

        if (NotificationHelper.areNotificationsEnabled(appContext)) {
            // The id comes from the shared pendingCount counter, which is incremented on each
            // save. It serves as both the notification id and the PendingIntent request code, so
            // each saved-file notification keeps its own PendingIntent. The tag includes the file
            // name, and tapping the notification opens the system Downloads view.
            val id = notificationManager.pendingCount++
            val tag = "save:$name"
            NotificationCompat.Builder(appContext, "CalrerenChannelId").apply {
                setAutoCancel(true)
                setContentIntent(
                    PendingIntent.getActivity(
                        appContext,
                        id,
                        Intent(DownloadManager.ACTION_VIEW_DOWNLOADS),
                        PendingIntentFlags.immutableFlag
                    )
                )
                setContentText("File saved.")
                setContentTitle(name)
                setSmallIcon(R.drawable.jgo_ic_notification)
            }.build().also {
                notificationManager.postNotification(tag, id, it)
            }
        } else {
            // Without notifications, a dialog is shown and the coroutine suspends until it is
            // dismissed, so saveFile returns only after the user closes it. With no activity, no
            // dialog appears and the save still returns true.
            appDelegate.activity?.let { activity ->
                suspendCoroutine<Unit> { continuation ->
                    MaterialAlertDialogBuilder(activity)
                        .setTitle("File saved")
                        .setMessage(name)
                        .setOnDismissListener { continuation.resume(Unit) }
                        .setNeutralButton("OK", null)
                        .setPositiveButton("View Downloads") { _, _ ->
                            activity.startActivity(
                                Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                            )
                        }.create().show()
                }
            }
        }

        return true
    }

    /** Where saveFile writes: a MediaStore download entry, or a document in the Downloads folder. */
    private sealed class Result {
        class Media(val file: MediaFile) : Result()
        class Documents(val file: DocumentFile) : Result()
    }

    companion object {
        /**
         * Returns an intent that opens the link in any handler other than the excluded package.
         * Throws ActivityNotFoundException when nothing except that package can handle it.
         */
        private fun chooseExternalHandler(packageManager: PackageManager, intent: Intent): Intent {
            // Get all Apps that resolve a generic url, except the excluded package
            val browserActivities = packageManager
                .queryIntentActivities(intent, 0)
                .map { it.activityInfo.packageName }
                .filterNot { it == "com.example.partnerapp" }

            val intentIterator = browserActivities
                .map { packageName ->
                    Intent(intent).setPackage(packageName)
                }

            // A mutable copy is needed because the chooser branch below removes its first element.
            val targetedShareIntents: MutableList<Intent> = ArrayList(intentIterator)

            if (targetedShareIntents.isEmpty()) {
                throw ActivityNotFoundException()
            }

            // prefer the default handler when it is one of the candidates
            val info =
                packageManager.resolveActivity(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

            // The choice follows a fixed order: the system default handler if it is still a
            // candidate, otherwise the single remaining candidate, otherwise a chooser. In the
            // chooser case, removeAt(0) runs before toTypedArray, so the first candidate becomes
            // the main intent and only the rest become initial intents, with no duplicate. For
            // example, three candidates with no usable default give one main intent and two
            // extras.
            return when {
                info != null && browserActivities.contains(info.activityInfo.packageName) ->
                    Intent(intent).setPackage(info.activityInfo.packageName)
                targetedShareIntents.size == 1 -> targetedShareIntents[0]
                else ->
                    Intent.createChooser(
                        targetedShareIntents.removeAt(0),
                        "Open with..."
                    )
                        .putExtra(
                            Intent.EXTRA_INITIAL_INTENTS,
                            targetedShareIntents.toTypedArray<Parcelable>()
                        )
            }
        }
    }
}
