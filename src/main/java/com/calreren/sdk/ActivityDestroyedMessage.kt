/*
 * Lazily builds the log text for an activity destruction callback, embedding the activity's
 * toString().
 */
package com.calreren.sdk

import android.app.Activity

internal class ActivityDestroyedMessage(
    private val activity: Activity,
) : () -> String {
    override fun invoke(): String = "onActivityDestroyed($activity)"
}
