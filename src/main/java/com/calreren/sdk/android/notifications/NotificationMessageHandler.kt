/*
 * Turns an incoming Firebase data message marked for this SDK into a PushMessage and, unless the
 * push interactor takes it, into a posted system notification. Fields are read from the data map,
 * and the title falls back to the app name. Pushes without a scene or a message stop after an
 * error is logged. The launch intent targets com.calreren.app.MainActivity if that class exists,
 * and JGOMainActivity otherwise; it is wrapped in a PendingIntent whose request code is also the
 * notification id. A task on the handler's executor downloads an optional cover image and picks a
 * picture or text style, then on the executor's dispatcher plays an optional asset sound and posts
 * the notification.
 */
package com.calreren.sdk.android.notifications

import com.calreren.sdk.ui.tasks.launch
import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.calreren.sdk.R
import com.calreren.sdk.android.PendingIntentFlags
import com.calreren.sdk.android.ui.JGOMainActivity
import com.calreren.sdk.box.JGOContentId
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.PushMessage
import com.calreren.sdk.box.unwrapJsonObject
import com.calreren.sdk.infra.SdkDelegateAccess
import com.calreren.sdk.parsers.JsonSerialization
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.ui.JGOImageCaptureScale
import com.calreren.sdk.ui.tasks.TaskExecutor
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import com.calreren.sdk.infra.verbose
import com.calreren.sdk.infra.error
import com.calreren.sdk.infra.debug

internal class NotificationMessageHandler(private val handler: NotificationsHandler) : (RemoteMessage) -> Unit {
    override fun invoke(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Only pushes whose "calreren" value reads as true, in any letter case, are handled. All
        // others are ignored.
        val isCalreren = data["calreren"]?.toBoolean() == true
        if (isCalreren) {
            // Logs every key and value; the debug line about the interaction state repeats once
            // per key.
            for (key in data.keys) {
                handler.logger.debug("f", null) { "Received message > app active? ${handler.interactionState.isStarted()}" }
                handler.logger.verbose("f") { ".....$key: ${data[key]}" }
            }

            // A missing title becomes empty, and the app name replaces it below.
            val title: String = data["title"] ?: ""

            // A blank message counts as absent, which later makes the push silent.
            val message: String? = data["message"]?.takeIf { it.isNotBlank() }

            val sceneId = JGOSceneId.fromStringOrNull(data["sceneId"])
            val contentId = JGOContentId.fromStringOrNull(data["contentId"])
            val smsKeyword = data["smsKeyword"]
            val imageUrl = data["image_url"]
            // vars must be a JSON object string. Malformed JSON or a non-object makes decoding
            // throw a kotlinx serialization exception, which is an IllegalArgumentException
            // subtype, so vars becomes null and the push is still handled.
            val vars = try {
                data["vars"]?.let {
                    JsonSerialization.json.decodeFromString(JsonObject.serializer(), it).unwrapJsonObject()
                }
            } catch (e: IllegalArgumentException) {
                null
            }

            var pushMessage = PushMessage(
                title,
                message,
                sceneId,
                contentId,
                smsKeyword,
                imageUrl,
                vars,
            )

            val appContext = handler.appContext
            // The fallback tries app_name, then jgo_app_name, then an empty string; PushMessage is
            // rebuilt with only the title changed.
            if (pushMessage.title.isBlank()) {
                val title = try {
                    appContext.getString(R.string.app_name)
                } catch (e: Exception) {
                    try {
                        appContext.getString(R.string.jgo_app_name)
                    } catch (e2: Exception) {
                        ""
                    }
                }
                pushMessage = PushMessage(title, pushMessage.message, pushMessage.sceneId, pushMessage.contentId, pushMessage.smsKeyword, pushMessage.imageUrl, pushMessage.vars)
            }

            // When the interactor returns true it has taken the push, and no system notification
            // is built here.
            if (handler.appViewModel.pushInteractor.onPushReceived(pushMessage)) {
                return
            }

            // Without a scene and a message there is nothing to show
            if (pushMessage.sceneId == null || pushMessage.message.isNullOrBlank()) {
                handler.report.logError(JGOReportEventType.PUSH, "Received a silent push, no notification will be shown")
                return
            }

            // Fall back to the SDK's activity when the host app has no MainActivity
            val cls: Class<out Activity> = try {
                Class.forName("com.calreren.app.MainActivity").asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                JGOMainActivity::class.java
            }
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // clears any existing task for it first.
            val notificationIntent = Intent.makeMainActivity(ComponentName(appContext, cls))
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            // The URI carries sceneId, contentId and an optional smsKeyword to the launched
            // activity. As intent data, it also makes intents for different pushes compare as
            // different.
            var uriBuilder = Uri.Builder().scheme("notification")
                .appendQueryParameter("sceneId", pushMessage.sceneId.value)
            uriBuilder = uriBuilder.appendQueryParameter("contentId", pushMessage.contentId?.id)
            pushMessage.smsKeyword?.let {
                uriBuilder = uriBuilder.appendQueryParameter("smsKeyword", it)
            }

            // This is a post-increment: with pendingCount at 3, this push gets id 3 and the
            // counter becomes 4. The same id serves as the PendingIntent request code and the
            // posted notification id, so each push gets its own intent and notification slot.
            val notificationId = handler.androidNotificationManager.pendingCount++
            notificationIntent.data = uriBuilder.build()
            val contentIntent = PendingIntent.getActivity(
                appContext,
                notificationId,
                notificationIntent,
                PendingIntentFlags.immutableFlag
            )
            handler.logger.verbose("f") { "....notificationIntent= $notificationIntent" }
            // The channel id must match the one NotificationChannelSetup creates; auto-cancel
            // removes the notification when it is tapped.
            val nBuilder = NotificationCompat.Builder(appContext, "CalrerenChannelId")
                .setAutoCancel(true)
                .apply {
                    setContentIntent(contentIntent)
                    setContentText(pushMessage.message)
                    setContentTitle(pushMessage.title)
                    setSmallIcon(R.drawable.jgo_ic_notification)
                }

            val executor = handler.executor
            // The image download and the posting run in a task started on the handler's executor.
            executor.launch {
                var coverImage: Bitmap? = null
                if (!pushMessage.imageUrl.isNullOrBlank()) {
                    handler.logger.debug("f", null) { "Downloading image for notification: ${pushMessage.imageUrl}" }
                    // A null bitmap is treated as a failed download and selects the text style
                    // below.
                    coverImage = SdkDelegateAccess.getDelegate().container.httpClient.loadBitmap(
                        url = pushMessage.imageUrl!!,
                        size = null,
                        scale = JGOImageCaptureScale.CONTAIN,
                    )
                    if (coverImage == null) {
                        handler.logger.error("f", null) { "Image download failed: ${pushMessage.imageUrl}" }
                    } else {
                        handler.logger.verbose("f") { "Image download succeeded: ${pushMessage.imageUrl}" }
                    }
                }

                // Without an image, the expanded view shows the full message text. With one, the
                // picture is the large icon when collapsed and the big picture when expanded,
                // where bigLargeIcon(null) hides the large icon.
                if (coverImage == null) {
                    nBuilder.setStyle(
                        NotificationCompat.BigTextStyle().bigText(
                            pushMessage.message
                        )
                    )
                } else {
                    nBuilder.setLargeIcon(coverImage)
                    nBuilder.setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(coverImage)
                            .bigLargeIcon(null as Bitmap?)
                    )
                }

                // Building the notification, playing the sound and posting all run on the
                // executor's dispatcher.
                withContext(handler.executor.dispatcher) {
                    val notification = nBuilder.build()

                    // Plays the sound asset named in the push, if any
                    val environment = handler.environment
                    val sound = data["sound"]
                    var soundPlayedSuccessful = false
                    // Only one player is kept in environment.player: the previous one is stopped
                    // and released before a new one is made, so a new push sound replaces the old
                    // one.
                    if (sound != null && sound.isNotEmpty()) {
                        var newPlayer: MediaPlayer? = null
                        try {
                            val currentPlayer = environment.player
                            if (currentPlayer != null) {
                                if (currentPlayer.isPlaying) currentPlayer.stop()
                                currentPlayer.release()
                                environment.player = null
                            }
                            val player = MediaPlayer()
                            newPlayer = player
                            // The sound value names a file in the app's assets; openFd fails on
                            // compressed assets, and that failure lands in the catch.
                            val descriptor = environment.appContext.assets.openFd(sound)
                            try {
                                player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                            } finally {
                                // The descriptor can be closed as soon as setDataSource returns.
                                descriptor.close()
                            }
                            player.prepare()
                            player.setVolume(1.0f, 1.0f)
                            player.start()
                            environment.player = player
                            soundPlayedSuccessful = true
                        } catch (e: Exception) {
                            newPlayer?.release()
                            handler.logger.error("f", null) { "Push sound failed to play: $sound (${e.message})" }
                        }
                    }

                    // This assignment replaces the flags set by the builder with auto-cancel
                    // alone.
                    notification.flags = Notification.FLAG_AUTO_CANCEL
                    if (!soundPlayedSuccessful) {
                        // When no custom sound played, the system default sound and lights are
                        // requested.
                        notification.defaults = notification.defaults or Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS
                    }
                    handler.logger.debug("f", null) { "....soundPlayed Successful? $soundPlayedSuccessful" }
                    // The tag combines the scene and content ids, and a missing content shows as
                    // content:null. The tag and notificationId together identify the posted
                    // notification.
                    handler.androidNotificationManager.postNotification(
                        "scene:${pushMessage.sceneId}+content:${pushMessage.contentId}",
                        notificationId,
                        notification
                    )
                }
            }
        }
    }
}
