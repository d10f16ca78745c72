package com.calreren.sdk.android.ui.view

import com.calreren.sdk.box.WebviewDestination
import com.calreren.sdk.infra.SdkDelegateAccess
import com.calreren.sdk.network.JGOHttp
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.ByteReadChannel
import java.io.IOException
import kotlinx.coroutines.runBlocking

/**
 * The POST that a web view destination with headers needs (WebView's postUrl cannot send
 * headers): made with the app's HTTP client, answered with the response and its body channel.
 */
internal suspend fun fetchPostDestination(destination: WebviewDestination): Pair<HttpResponse, ByteReadChannel> {
    val http = SdkDelegateAccess.getDelegateContext().networkClient
    @Suppress("UNCHECKED_CAST")
    val response = http.request(
        JGOHttp.Method.POST,
        destination.url,
        headers = destination.headers as Map<String, String?>?,
        body = destination.postData,
    ) ?: throw IOException("No response for ${destination.url}")
    return response to response.bodyAsChannel()
}

/** fetchPostDestination on the calling thread (JGOWebViewClient.shouldInterceptRequest, in Java). */
fun fetchPostDestinationBlocking(destination: WebviewDestination): Pair<HttpResponse, ByteReadChannel> =
    runBlocking { fetchPostDestination(destination) }
