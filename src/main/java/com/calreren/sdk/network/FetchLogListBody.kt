/*
 * Fetches a log list body with a blocking call on the data source's OkHttp client, and returns
 * null when the response has no body.
 */
package com.calreren.sdk.network

import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

internal class FetchLogListBody(
    private val source: LogListDataSource,
    private val request: Request
) {
    suspend operator fun invoke(scope: CoroutineScope): String? {
        return source.httpClient.newCall(request).execute().body?.string()
    }
}
