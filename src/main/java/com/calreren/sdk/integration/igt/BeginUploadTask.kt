/*
 * Uploads one file and records how it went in extension.uploadStatus under fileUri. run reads the
 * file through actionContext, adds a "documents" entry to the body map, and POSTs that map as JSON
 * to endpointUrl with xData in an X-Data header. If the read fails, run returns at once and no
 * request is sent. Otherwise the returnCode in the response decides between SUCCESS and ERROR.
 */
package com.calreren.sdk.integration.igt

import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.box.toJsonObject
import com.calreren.sdk.box.unwrapJsonObject
import com.calreren.sdk.infra.JGOUploadStatus
import com.calreren.sdk.infra.w
import com.calreren.sdk.network.JGOHttp.Method
import com.calreren.sdk.util.BitmapUtils

internal class BeginUploadTask(
    private val fileUri: String,
    private val actionContext: ActionContext,
    private val extension: JGOIGTExtension,
    private val body: MutableMap<Any?, Any?>,
    private val endpointUrl: String,
    private val xData: String,
    private val documentType: Any?
) {
    suspend fun run() {
        // Read file
        val (filename, contents) = try {
            // Any Throwable from the read is caught here, not only I/O errors; the file is marked
            // ERROR and run returns before the request.
            kotlin.text.i_2.o0(fileUri, actionContext.environment, actionContext.base64)
        } catch (e: Throwable) {
            actionContext.logger.w("JGOIGT", null, ReadErrorMessage(fileUri))
            extension.uploadStatus.update(fileUri, JGOUploadStatus.ERROR,
                "Could not read file contents")
            return
        }

        // This writes into the caller's body map, so any earlier "documents" value is replaced,
        // and the caller sees the change.
        body["documents"] = org.slf4j.helpers.c_2.Q(buildMap<String, Any?> {
            this["documentModelContent"] = coil.a_2.D(contents)
            this["documentModelType"] =
                kotlin.collections.a0_2.W0("id" to documentType, "name" to null)
            // The real filename is sent only when image dimensions can be found for it; otherwise
            // the name sent is "image.jpg".
            if (BitmapUtils.getImageDimensions(filename) != null) {
                this["documentModelFilename"] = filename
            } else {
                this["documentModelFilename"] = "image.jpg"
            }
        })

        // Make HTTP Request
        try {
            val response = actionContext.http.makeRequest(
                Method.POST,
                endpointUrl,
                body.toJsonObject(),
                mapOf("X-Data" to xData)
            )
            val payload = response.unwrapJsonObject()
            actionContext.logger.w("JGOIGT", null, UploadResponseMessage(payload))
            val returnCode = coil.a_2.K(payload["returnCode"])
            val returnDescription = payload["returnDescription"]?.toString()
            // A missing returnCode counts as failure: for example, 0 or 3 gives SUCCESS, while -1
            // gives ERROR with returnDescription, which may be null.
            if (returnCode != null && returnCode >= 0) {
                extension.uploadStatus.update(fileUri, JGOUploadStatus.SUCCESS, null)
            } else {
                extension.uploadStatus.update(fileUri, JGOUploadStatus.ERROR, returnDescription)
            }
        } catch (e: Throwable) {
            // Request and parsing failures end up here, and the exception's toString becomes the
            // status text.
            extension.uploadStatus.update(fileUri, JGOUploadStatus.ERROR, e.toString())
            actionContext.logger.w("JGOIGT", e, UploadErrorMessage(fileUri, e))
        }
    }
}
