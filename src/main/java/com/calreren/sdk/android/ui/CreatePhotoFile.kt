/*
 * Creates an empty JPEG file in the activity's external pictures directory, named with JPEG_ and a
 * local-time stamp, plus random characters that File.createTempFile adds before the suffix.
 */
package com.calreren.sdk.android.ui

import android.app.Activity
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CancellationException

internal fun createPhotoFile(activity: Activity): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    // When no external files directory is available, a CancellationException is thrown.
    val pictureDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: throw CancellationException("Could not determine external files dir")
    return File.createTempFile(
        /* prefix = */ "JPEG_${timeStamp}_",
        /* suffix = */ ".jpg",
        /* directory = */ pictureDir
    )
}
