/*
 * Turns Ktor request builders and responses into NetworkRequest2 and NetworkResponse records. Both
 * from overloads pass body bytes to makeBody, which returns null unless there are bytes, a content
 * type, and a type matching one of NetworkRequest2.textTypes, and otherwise decodes with the
 * content type's charset or UTF-8. A request body is captured only when it is TextContent, while a
 * response body is always read in full before that check.
 */
package com.calreren.sdk.inspector

import io.ktor.utils.io.core.readText
import io.ktor.util.toMap as toStringListMap
import com.calreren.sdk.network.NetworkUtils
import com.calreren.sdk.util.Duration
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.utils.io.readRemaining
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import kotlinx.coroutines.flow.MutableStateFlow

object NetworkRequestCompanion {
    suspend fun from(request: HttpRequestBuilder): NetworkRequest2 {
        val method = request.method
        val url = request.url.build()
        val headers = request.headers.build().toStringListMap()
        val body = (request.body as? TextContent)?.let {
            makeBody(it.bytes(), it.contentType)
        }
        // Each request gets its own state flow starting at null.
        return NetworkRequest2(url, method, headers, body, MutableStateFlow(null))
    }

    suspend fun from(response: HttpResponse): NetworkResponse {
        val statusCode = response.status.value
        val headers = response.headers.toStringListMap()
        val requestTime = Duration(response.requestTime.timestamp)
        val responseTime = Duration(response.responseTime.timestamp)
        val bytes = response.readBytes()
        val content = response.contentType()
        val body = makeBody(bytes, content)
        return NetworkResponse(statusCode, headers, requestTime, responseTime, body)
    }

    suspend fun makeBody(bytes: ByteArray?, contentType: ContentType?): NetworkBody? {
        if (bytes == null) {
            return null
        }
        if (contentType == null) {
            return null
        }
        // Parameters are dropped first, so application/json; charset=utf-8 is compared by type and
        // subtype only.
        if (!NetworkRequest2.textTypes.any { contentType.withoutParameters().match(it) }) {
            return null // only text types are recorded
        }
        val packet = io.ktor.utils.io.ByteReadChannel(bytes).readRemaining()
        // When no charset can be taken from the content type, UTF-8 is used below.
        val encoding = NetworkUtils.charset(contentType)
        return NetworkBody(
            contentType,
            packet.readText(encoding ?: Charsets.UTF_8),
        )
    }
}
