/*
 * Supplies the certificate-transparency log list by downloading one file with its own
 * OkHttpClient. The file's first line is a Base64 signature and the rest is the JSON list; both
 * are returned as raw bytes in a success result. set does nothing, so no copy is stored here.
 */
package com.calreren.sdk.network

import android.util.Base64
import com.appmattus.certificatetransparency.datasource.DataSource
import com.appmattus.certificatetransparency.loglist.RawLogListResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal class LogListDataSource() : DataSource<RawLogListResult> {
    internal val httpClient = OkHttpClient()

    override suspend fun get(): RawLogListResult {
        val request = Request.Builder()
            .url("https://media-cdn.example/static/loglist.sig-json")
            .build()

        // A thrown exception becomes LogListFetchFailure. A non-success status or a missing body
        // yields null, which becomes NullResponseFailure.
        val responseStr = runCatching {
            withContext(Dispatchers.IO) {
                httpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) response.body?.string() else null
                }
            }
        }.getOrElse { return LogListFetchFailure(it) } ?: return NullResponseFailure()

        val separator = "\n"
        val index = responseStr.indexOf(separator)
        // For example, "c2ln\n{...}" splits into sig "c2ln" and json "{...}". Base64 flag 0
        // selects DEFAULT decoding.
        if (index < 0) return MissingSignatureNewlineFailure()

        val sig = responseStr.substring(0, index)
        val json = responseStr.substring(index + 1)
        return RawLogListResult.Success(json.toByteArray(), Base64.decode(sig, 0))
    }

    override suspend fun set(newItem: RawLogListResult) {
        // No-op
    }
}
