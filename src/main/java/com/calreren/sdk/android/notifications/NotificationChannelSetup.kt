package com.calreren.sdk.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.calreren.sdk.R

internal class NotificationChannelSetup(private val handler: NotificationsHandler) : (String) -> Unit {
    override fun invoke(token: String) {
        handler.appViewModel.pushInteractor.onNewToken2(token)
        // Notification channels exist only from API 26 (O). The id "CalrerenChannelId" must match
        // the channel id the notification builder uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel("CalrerenChannelId", handler.appContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = handler.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }
}
