package com.calreren.sdk.android.ui.compose

import android.app.Activity
import androidx.compose.runtime.staticCompositionLocalOf

/** The activity that shows the compose content (JGOMainActivity), provided by SetActivityContentLayout. */
val LocalActivity = staticCompositionLocalOf<Activity> {
    throw IllegalStateException("LocalActivity must be provided")
}
