/*
 * Launches the intent given at construction by calling startActivity on the activity that was also
 * given at construction.
 */
package com.calreren.sdk.infra

import android.app.Activity
import android.content.Intent

internal class OpenNotificationSettings(
    private val activity: Activity,
    private val intent: Intent
) : (Activity) -> Unit {
    override fun invoke(it: Activity) {
        activity.startActivity(intent)
    }
}
