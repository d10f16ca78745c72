package com.calreren.sdk.report

import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.models.JGOReportResponseModel

/**
 * Releases uploadMutex on every exit, including the early return, so the caller must already hold
 * it.
 */
internal suspend fun JGOReportUploader.uploadReportsBatch(
    data: Map<String, String>,
    apiKey: String,
    reportsToUpload: List<JGOReport>,
) {
    try {
        val response: JGOReportResponseModel? = try {
            network.sendReport(apikey = apiKey, data = data)
        } catch (error: JGONetworkError) {
            val numCached = reportDao.store.size
            // After a network error, cached reports are pruned only above 800. Only reports in
            // this batch older than MAX_REPORT_AGE are removed; the rest stay for a retry.
            if (numCached.toInt() > 800) {
                reportLock.withLock {
                    reportsToUpload.forEach { report ->
                        val timeWindow =
                            System.currentTimeMillis() - JGOReportUploader.MAX_REPORT_AGE.inWholeMilliseconds
                        if (report.timestamp < timeWindow) {
                            reportDao.store.removeKey(report.id)
                        }
                    }
                }
            }
            return
        }

        // A null or unsuccessful response keeps every report stored.
        if (response?.success == true) {
            reportLock.withLock {
                reportsToUpload.forEach { report ->
                    reportDao.store.removeKey(report.id)
                }
            }
            if (config.enabled) {
                scheduleUpload()
            }
        }
    } finally {
        uploadMutex.unlock()
    }
}
