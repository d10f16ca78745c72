package com.calreren.sdk.network

import com.calreren.sdk.box.toStringListMap
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.parsers.JsonSerialization
import com.calreren.sdk.util.Observable
import db.RequestCounter
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.IllegalHeaderValueException
import io.ktor.http.content.OutgoingContent
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement

internal class JGOHttp(logger: AppLogger, private val errorHandler: JGOAndroidHttpClientProvider, private val config: OkHttpEventSourceFactory) {
    enum class Method { GET, POST, PUT }

    companion object {
        private val requestTimeout = 30.seconds

        /** Drops characters that ktor rejects in header values, then keeps only tab and printable ASCII. */
        private fun sanitizeHeaderValue(value: String): String {
            var sanitized = value
            while (true) {
                try {
                    HttpHeaders.checkHeaderValue(sanitized)
                } catch (e: IllegalHeaderValueException) {
                    // Each pass removes the one character ktor reported, so the string shrinks
                    // every time and the loop ends within value.length passes.
                    sanitized = sanitized.removeRange(e.position, e.position + 1)
                    continue
                }
                return sanitized.filter { it == '\t' || it in ' ' until '\u007f' }
            }
        }
    }
    private val logFlow = MutableSharedFlow<String>(replay = 10, extraBufferCapacity = 100)
    private val logEntryKey = AttributeKey<String>(name = "RequestResponseLogEntry")
    val requestResponseLog = logFlow.asSharedFlow()
    private val requestTracker = RequestCounter()
    private val httpClient = errorHandler.provideClient {
        // Non-2xx statuses then throw ResponseException, which is the only failure the retry loop
        // in request retries.
        expectSuccess = true
        install(HttpTimeout) {
            requestTimeoutMillis = requestTimeout.inWholeMilliseconds
        }
    }.apply {
        plugin(HttpSend).intercept { request ->
            execute(request)
        }
    }
    private val jsonConverter = KotlinxSerializationConverter(JsonSerialization.json)
    private val metricsReporter = Observable<Int>()
    private val requestLock = Mutex()

    suspend fun makeRawRequest(url: String, accept: List<ContentType>): String {
        return request(
            retryPolicy = DownloadRetryPolicy,
            method = JGOHttp.Method.GET,
            url = url,
            headers = { mapOf(HttpHeaders.CacheControl to "no-cache") },
            accept = accept,
        ) { response -> response.bodyAsText() }
    }

    suspend fun download(url: String, noCache: Boolean, accept: List<ContentType>): ByteArray {
        return request(
            retryPolicy = DownloadRetryPolicy,
            method = JGOHttp.Method.GET,
            url = url,
            headers = { if (noCache) mapOf(HttpHeaders.CacheControl to "no-cache") else emptyMap() },
            accept = accept,
        ) { response -> response.readBytes() }
    }

    suspend fun <T> makeCalrerenRequest(
        method: JGOHttp.Method,
        url: String,
        headers: () -> Map<String, String>,
        body: () -> OutgoingContent?,
        retryPolicy: RetryPolicy,
        parse: (String) -> T,
        onHeaders: (Map<String, String>) -> Unit,
        onBodyRead: () -> Unit,
        onError: suspend (JGONetworkError) -> Unit,
    ): HttpResponseData<T> {
        try {
            val httpResponse = request(
                retryPolicy = retryPolicy,
                method = method,
                url = url,
                headers = headers,
                accept = emptyList(),
                body = { body() },
            ) { response -> response }
            val headersMultiMap = httpResponse.headers
            // Header names with no values are dropped, and only the first value of a repeated
            // header reaches onHeaders.
            onHeaders(headersMultiMap.toStringListMap().filterValues { it.isNotEmpty() }.mapValues { it.value.first() })
            // The body is decoded as UTF-8 whatever charset the response declares.
            val text = httpResponse.bodyAsText(Charsets.UTF_8)
            onBodyRead()
            return HttpResponseData(parse(text), headersMultiMap)
        } catch (networkError: JGONetworkError) {
            onError(networkError)
            throw networkError
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (error: Throwable) {
            val networkError = JGONetworkError(error, false, null)
            onError(networkError)
            throw networkError
        }
    }

    suspend fun makeRawJsonRequest(method: JGOHttp.Method, url: String, body: JsonElement, headers: Map<String, String>): String {
        // The body is serialized once here, so every retry sends the same content.
        val bodyContent = jsonConverter.serialize(ContentType.Application.Json, Charsets.UTF_8, typeInfo<JsonElement>(), body)
        return request(
            retryPolicy = DefaultRetryPolicy,
            method = method,
            url = url,
            headers = { headers },
            accept = listOf(ContentType.Application.Json),
            body = { bodyContent },
        ) { response -> response.bodyAsText() }
    }

    suspend fun <T> request(
        retryPolicy: RetryPolicy,
        method: JGOHttp.Method,
        url: String,
        headers: () -> Map<String, String>,
        accept: List<ContentType>,
        body: () -> OutgoingContent? = { null },
        handleResponse: suspend (HttpResponse) -> T,
    ): T {
        requestLock.withLock {
            metricsReporter.dispatch(requestTracker.count())
        }
        // Headers and body are built once and reused by every attempt.
        val sanitizedHeaders = headers().mapValues { sanitizeHeaderValue(it.value) }
        val content = body()
        try {
            // With retries = 3 and an initial delay of 1s, the waits are 1s, 2s and 4s, then a
            // fourth and final attempt runs. So there are retries + 1 attempts in all.
            var retryDelay = retryPolicy.initialDelay
            val retries = retryPolicy.retries
            repeat(retries) {
                try {
                    // Only ResponseException is retried. IOException and other errors leave the
                    // loop at once.
                    return singleAttempt(url, method, sanitizedHeaders, content, accept, handleResponse)
                } catch (responseException: ResponseException) {
                    // Error status from the server: back off and try again.
                }
                delay(retryDelay)
                retryDelay *= 2
            }
            // A ResponseException from this last attempt is wrapped below, together with its HTTP
            // status code.
            return singleAttempt(url, method, sanitizedHeaders, content, accept, handleResponse)
        } catch (responseException: ResponseException) {
            throw JGONetworkError(responseException, false, responseException.response.status.value)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (ioException: IOException) {
            // I/O failures are flagged true and carry no status code.
            throw JGONetworkError(ioException, true, null)
        } catch (error: Throwable) {
            throw JGONetworkError(error, error is IOException, null)
        } finally {
            // This runs on success, failure and cancellation alike. The lock keeps reported counts
            // in dispatch order.
            requestLock.withLock { metricsReporter.dispatch(requestTracker.decrement()) }
        }
    }

    suspend fun <T> singleAttempt(url: String, method: JGOHttp.Method, headers: Map<String, String>, body: OutgoingContent?, accept: List<ContentType>, handleResponse: suspend (HttpResponse) -> T): T {
        val requestBuilder = HttpRequestBuilder()
        accept.forEach { requestBuilder.accept(it) }
        requestBuilder.url(url)
        requestBuilder.method = when (method) {
            JGOHttp.Method.GET -> HttpMethod.Get
            JGOHttp.Method.POST -> HttpMethod.Post
            JGOHttp.Method.PUT -> HttpMethod.Put
        }
        headers.forEach { (key, value) -> requestBuilder.header(key, value) }
        requestBuilder.setBody(body)
        return handleResponse(httpClient.request(builder = requestBuilder))
    }
}
