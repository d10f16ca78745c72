package com.calreren.sdk.network

import com.appmattus.certificatetransparency.datasource.DataSource
import com.appmattus.certificatetransparency.loglist.LogListService
import com.appmattus.certificatetransparency.loglist.RawLogListResult
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Serves the log list and signature of [source] (LogListDataSource) as the zip
 * (log_list.json, log_list.sig) that the certificate transparency library's network step reads.
 * A failure result is thrown with its message, which the library reports as a loading failure.
 */
internal class LogListZipService(private val source: DataSource<RawLogListResult>) : LogListService {
    override suspend fun getLogListZip(): ByteArray {
        val result = source.get()
        if (result !is RawLogListResult.Success) throw IOException(result.toString())
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("log_list.json")); zip.write(result.logList); zip.closeEntry()
            zip.putNextEntry(ZipEntry("log_list.sig")); zip.write(result.signature); zip.closeEntry()
        }
        return bytes.toByteArray()
    }
}
