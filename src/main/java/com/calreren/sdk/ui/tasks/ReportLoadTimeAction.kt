/*
 * Wraps newRootScene.reportLoadTime(false) as a no-argument callback.
 */
package com.calreren.sdk.ui.tasks

import com.calreren.sdk.box.Scene2

class ReportLoadTimeAction(
    private val newRootScene: Scene2,
) : () -> Unit {
    override fun invoke() = newRootScene.reportLoadTime(false)
}
