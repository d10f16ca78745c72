/*
 * Starts a file download from the action's first attribute. A blank URL or a blank resolved file
 * name is logged, and the method returns early. Otherwise a loading indicator is shown while a
 * FileIntent carrying the URL and name is launched. The indicator's job is cancelled in finally,
 * so it ends even if the launch throws.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.FileIntent
import com.calreren.sdk.network.asString
import com.calreren.sdk.util.fileNameFromUri
import com.calreren.sdk.util.parseDataUri
import com.calreren.sdk.infra.show

class JGOADDownload(private val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        var url = params.attribute(0).asString()?.trim()
        if (url.isNullOrBlank()) {
            context.logger.info("DOWNLOAD", null) { "downloadFile() - URL is empty or null" }
            return
        }

        // A URL is treated as a data URI only when it contains "filename=". If parseDataUri
        // accepts it, the name is cut at the first ';' or ','; for example,
        // ...;filename=a.txt;base64,xyz gives a.txt.
        val dataUri = url.takeIf { url.contains("filename=") }
        // Name priority: non-blank attribute 1, then the data URI's filename parameter, then the URL itself.
        val fileName = params.attribute(1).asString()?.trim().takeIf { !it.isNullOrBlank() }
            ?: dataUri?.let { parseDataUri(it) }?.let { dataUri.substringAfter("filename=").substringBefore(';').substringBefore(',') }
            ?: fileNameFromUri(url)

        if (fileName.isNullOrBlank()) {
            context.logger.warn("JGOADDownload", null) { "downloadFile() - Filename is empty or null" }
            return
        }

        val job = context.loading.show("")
        try {
            context.intents.launch(FileIntent(url, fileName))
        } finally {
            job.cancel()
        }
    }

    override fun toString(): String = "DOWNLOAD"
}
