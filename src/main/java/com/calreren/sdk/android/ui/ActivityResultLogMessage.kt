/*
 * Builds, only when invoked, a log line showing an activity result's request code, result code and
 * intent.
 */
package com.calreren.sdk.android.ui

import android.content.Intent

internal class ActivityResultLogMessage(
    private val requestCode: Int,
    private val resultCode: Int,
    private val data: Intent?
) : () -> String {
    override fun invoke(): String {
        return "onActivityResult($requestCode, $resultCode, $data)"
    }
}
