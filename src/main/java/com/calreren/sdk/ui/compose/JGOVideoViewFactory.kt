package com.calreren.sdk.ui.compose

import android.content.Context
import com.calreren.sdk.android.ui.view.JGOVideoView

/**
 * Factory used to create the actual Android [JGOVideoView].
 */
internal object JGOVideoViewFactory : (Context) -> JGOVideoView {
    /**
     * Builds a new JGOVideoView for each call; no view is cached or reused.
     */
    override fun invoke(c: Context): JGOVideoView = JGOVideoView(c)
}
