/*
 * Reports whether the app may show notifications from e1_2(context).a(), the importance of the
 * channel returned by a_2.e on API 26 and later, and j_2.c(context) on API 33 and later.
 */
package com.calreren.sdk.infra

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.exoplayer2.mediacodec.j_2
import com.google.android.gms.common.a_2
import app.dispatch.e1_2

object NotificationHelper {
    fun areNotificationsEnabled(context: Context): Boolean {
        val apiVersion = Build.VERSION.SDK_INT
        // From API 33 on, j_2.c(context) must also report 0.
        return if (apiVersion >= Build.VERSION_CODES.TIRAMISU) {
            val notificationPermission = if (apiVersion >= Build.VERSION_CODES.M) {
                j_2.c(context)
            } else {
                PackageManager.PERMISSION_GRANTED
            }

            // Any value other than PERMISSION_GRANTED returns false without looking at the other
            // conditions.
            if (notificationPermission == PackageManager.PERMISSION_GRANTED) {
                e1_2(context).a() &&
                    // from API 26 on, a channel with importance none counts as disabled
                    if (apiVersion >= Build.VERSION_CODES.O) {
                        val notificationManager = context.getSystemService(
                            Context.NOTIFICATION_SERVICE,
                        ) as NotificationManager
                        val channel =
                            a_2.e(notificationManager)
                        // A null channel counts as enabled, since null differs from
                        // IMPORTANCE_NONE; only a channel with importance none disables
                        // notifications here.
                        channel?.importance != NotificationManager.IMPORTANCE_NONE
                    } else {
                        true
                    }
            } else {
                false
            }
        } else {
            // Below API 33 the same two checks run without the j_2.c result.
            e1_2(context).a() &&
                // from API 26 on, a channel with importance none counts as disabled
                if (apiVersion >= Build.VERSION_CODES.O) {
                    val notificationManager = context.getSystemService(
                        Context.NOTIFICATION_SERVICE,
                    ) as NotificationManager
                    val channel = a_2.e(notificationManager)
                    channel?.importance != NotificationManager.IMPORTANCE_NONE
                } else {
                    true
                }
        }
    }
}
