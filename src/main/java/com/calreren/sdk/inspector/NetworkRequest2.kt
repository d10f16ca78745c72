package com.calreren.sdk.inspector

import com.calreren.sdk.util.Duration
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A request recorded for the network inspector (JGOHttp records one while the inspector collects
 * them); response is filled in when the answer arrives. Made by NetworkRequestCompanion.from.
 */
data class NetworkRequest2(
    val url: Url,
    val method: HttpMethod,
    val headers: Map<String, List<String>>,
    val body: NetworkBody?,
    val response: MutableStateFlow<NetworkResponse?>,
) {
    companion object {
        /** The content types whose bodies are kept as text; others are recorded without a body. */
        val textTypes: List<ContentType> = listOf(
            ContentType.Text.Any,
            ContentType.Application.Json,
            ContentType.Application.Xml,
            ContentType.Application.JavaScript,
            ContentType.Application.FormUrlEncoded,
        )
    }
}

/** The answer to a recorded request: status, headers, when it was sent and answered, and its text body. */
data class NetworkResponse(
    val statusCode: Int,
    val headers: Map<String, List<String>>,
    val requestTime: Duration,
    val responseTime: Duration,
    val body: NetworkBody?,
)

/** A text body with its content type. */
data class NetworkBody(
    val contentType: ContentType,
    val text: String,
)
