/*
 * Reads one file, adds its contents and type details to the payload inside a request body, POSTs
 * that body and records the outcome in the upload tracker under the file URI. Every failure path
 * ends with an ERROR status for the file: an unreadable file, a payload that is not a Map, a
 * request or parsing error, or a transactionStatus other than 1. Only a transactionStatus of
 * exactly 1 records SUCCESS. The body map is changed in place, so the caller's map holds the new
 * payload after a run.
 */
package com.calreren.sdk.span

import coil.a_2
import com.calreren.sdk.box.toJsonElement
import com.calreren.sdk.box.unwrapJsonObject
import com.calreren.sdk.infra.JGOUploadStatus
import com.calreren.sdk.network.JGOHttp
import com.calreren.sdk.util.BitmapUtils
import kotlin.text.i_2
import kotlinx.coroutines.CoroutineScope

internal class SpanDocumentUploadTask(
    private val fileUri: String,
    private val uploader: SpanDocumentUploader,
    private val body: MutableMap<Any?, Any?>,
    private val endpointUrl: String,
    private val documentType: Int?,
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        // A read failure logs only the URI, without the exception, and returns before the payload
        // is touched, so body is left unchanged.
        val (mimeType, bytes) = try
        {
            i_2.o0(fileUri, uploader.uploadSettings, uploader.base64Encoder)
        }
        catch (e: Throwable)
        {
            uploader.logger.log("JGOSpan", null, ReadFileErrorMessage(fileUri))
            uploader.uploadTracker.update(
                fileUri,
                JGOUploadStatus.ERROR,
                "Could not read file contents"
            )
            return
        }
        // body["payload"] must be a Map. Any other value marks the upload ERROR and returns
        // before any request is sent. The copy is written back to body below.
        val payload = try { (body["payload"] as Map<*, *>).toMutableMap() } catch (e: Throwable) { reportFailure(e); return }
        payload["DocumentBinary"] = a_2.D(bytes)
        payload["DocumentImageType"] = documentType
        // When the MIME type lookup returns null, the extension falls back to jpg.
        payload["DocumentFileExtension"] =
            BitmapUtils.fileExtensionForMimeType(mimeType)
                ?: "jpg"
        body["payload"] = payload

        try
        {
            // The whole body, not just the payload, is sent as JSON with no extra headers. Any
            // exception from building the JSON, sending the request or unwrapping the reply is
            // caught below and reported through reportFailure.
            val response = uploader.http.makeRequest(
                method = JGOHttp.Method.POST,
                url = endpointUrl,
                body = body.toJsonElement(),
                headers = emptyMap()
            )
            val transactionStatus = a_2.K(response.unwrapJsonObject()["transactionStatus"])
            uploader.logger.log("JGOSpan", null, UploadedMessage(transactionStatus))
            // Any value other than 1 is recorded as ERROR with a fixed reason, not with the
            // server's reply.
            if (transactionStatus != 1)
            {
                uploader.uploadTracker.update(
                    fileUri,
                    JGOUploadStatus.ERROR,
                    "transactionStatus != 1"
                )
            }
            else
            {
                uploader.uploadTracker.update(
                    fileUri,
                    JGOUploadStatus.SUCCESS,
                    null
                )
            }
        }
        catch (e: Throwable)
        {
            reportFailure(e)
        }
    }

    // Marks the file ERROR with the exception's string as the reason, then logs the exception
    // together with the upload error text. Both the payload check and the request path use it.
    private fun reportFailure(e: Throwable)
    {
        uploader.uploadTracker.update(
            fileUri,
            JGOUploadStatus.ERROR,
            e.toString()
        )
        uploader.logger.log("JGOSpan", e, UploadErrorMessage(fileUri, e))
    }
}
