package com.calreren.sdk.android

import android.content.Context
import com.calreren.sdk.infra.LifecycleEvents
import com.calreren.sdk.network.FencesDownloader
import com.calreren.sdk.util.BitmapUtils

/**
 * The SDK's wake-up alarm: each time the app's views stop, LifecycleCallbacks (kind 1) sets an
 * inexact repeating alarm about every seven hours to JGOAlarmReceiver; each alarm refreshes the
 * geofences, so fence triggers keep working while the app stays in the background.
 */
class AlarmScheduler(
    appContext: Context,
    lifecycleEvents: LifecycleEvents,
    private val fencesDownloader: FencesDownloader,
) {
    init {
        BitmapUtils.observeLifecycle(lifecycleEvents, LifecycleCallbacks(appContext, 1))
    }

    fun onAlarm() {
        fencesDownloader.startFetchingFencesIfNeeded()
    }
}
