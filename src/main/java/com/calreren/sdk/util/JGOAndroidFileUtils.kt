/*
 * Writes a bitmap as a JPEG into a new temp file in the app cache and returns that file's URI
 * string, or null when compression fails.
 */
package com.calreren.sdk.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

internal fun saveBitmapToFile(context: Context, bitmap: Bitmap, jpegQuality: Float): String? {
    val file: File = File.createTempFile("capture", ".jpg", context.cacheDir)
    FileOutputStream(file).use { out ->
        val success =
            bitmap.compress(Bitmap.CompressFormat.JPEG, (jpegQuality * 100).toInt(), out)
        if (success) {
            return Uri.fromFile(file).toString()
        } else {
            return null
        }
    }
}
