/*
 * Sends a batch of stored reports through the network queue and prunes the local report table
 * according to the result. The launcher casts its untyped arguments and runs the suspend upload on
 * the uploader's executor. On success the whole batch is deleted under the mutex and, while the
 * uploader is started, another upload is attempted. On a network error, old batch reports are
 * deleted only when more than 800 are cached. The finally block releases sendLock on every exit.
 */
package com.calreren.sdk.report

import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.RetryTimeouts
import kotlin.concurrent.withLock
import com.calreren.sdk.network.models.JGOReportResponseModel
import com.calreren.sdk.ui.tasks.launch

/** Runs uploadReportsBatch on the uploader's executor (JGOReportUploader.uploadReports). */
@Suppress("UNCHECKED_CAST")
fun launchUploadReportsBatch(uploader: JGOReportUploader, data: Map<*, *>, apiKey: String?, reportsToUpload: List<*>) =
    uploader.executor.launch {
        uploader.uploadReportsBatch(data as Map<String, String>, apiKey, reportsToUpload as List<JGOReport>)
    }

internal suspend fun JGOReportUploader.uploadReportsBatch(
    data: Map<String, String>,
    apiKey: String?,
    reportsToUpload: List<JGOReport>,
) {
    try {
        val response: JGOReportResponseModel? = try {
            networkQueue.sendReport(apikey = apiKey, data = data) as JGOReportResponseModel?
        } catch (error: JGONetworkError) {
            val numCached = (store as ReportDao).reportsTable.listKeys().size
            // With 801 cached reports, batch reports older than MAX_AGE are removed; with 800, the
            // whole batch is kept for a retry.
            if (numCached.toInt() > 800) {
                mutex.lock.withLock {
                    reportsToUpload.forEach { report ->
                        val timeWindow =
                            System.currentTimeMillis() - RetryTimeouts.toMillis(JGOReportUploader.MAX_AGE)
                        if (report.timeStamp < timeWindow) {
                            (store as ReportDao).reportsTable.removeKey(report.reportId)
                        }
                    }
                }
            }
            // Returning skips the success path, while the finally block still unlocks.
            return
        }

        // A null response or an unsuccessful response leaves the reports stored.
        if (response?.success == true) {
            mutex.lock.withLock {
                reportsToUpload.forEach { report ->
                    (store as ReportDao).reportsTable.removeKey(report.reportId)
                }
            }
            if (started) {
                uploadIfAllowed()
            }
        }
    } finally {
        sendLock.unlock()
    }
}
