/*
 * Sends the SDK's HTTP requests through one ktor client and hands back text, bytes, JSON objects
 * or raw responses. Each retrying call goes through the generic request, which sanitizes headers
 * once, makes up to retries plus one attempts via singleAttempt and turns failures into
 * JGONetworkError. An HttpSend interceptor records requests for the network inspector, and a
 * ResponseObserver later fills in the matching response through a shared request attribute. A
 * mutex-guarded counter is dispatched to metricsReporter when each retrying request starts and
 * again when it ends. A separate request overload makes a single attempt and returns null on
 * failure instead of throwing.
 */
package com.calreren.sdk.network

import io.ktor.util.toMap as toStringListMap
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.inspector.NetworkRequest2
import com.calreren.sdk.inspector.NetworkRequestCompanion
import com.calreren.sdk.inspector.NetworkResponse
import com.calreren.sdk.parsers.JsonSerialization
import com.calreren.sdk.util.Observable
import db.RequestCounter
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.utils.io.ByteReadChannel
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.IllegalHeaderValueException
import io.ktor.http.ParametersBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/**
 * The SDK's HTTP client (ktor on OkHttp), once declared twice: here and in JGOHttp.kt, whose half
 * (the network inspector's recording, the plain request and its body helpers) now stands below.
 * Other names of it: HttpClient, NetworkClient.
 */
class JGOHttp @JvmOverloads constructor(
    logger: AppLogger,
    private val errorHandler: JGOAndroidHttpClientProvider,
    private val config: OkHttpEventSourceFactory,
    /** Requests are recorded here for the network inspector while it collects them. */
    val networkRequests: MutableSharedFlow<NetworkRequest2> = MutableSharedFlow(),
) {
    /**
     * The three verbs every request overload here maps onto ktor's HttpMethod.
     */
    enum class Method { GET, POST, PUT }

    /** Opens the server-sent event streams (EventSourceMonitor). */
    val eventSourceFactory: OkHttpEventSourceFactory get() = config

    companion object {
        /**
         * Thirty seconds, used both as the client's request and connect timeout and as the source
         * of DEFAULT_TIMEOUT.
         */
        private val requestTimeout = 30.seconds

        /** The timeout of requests that name none, as RetryPolicy keeps it (a Duration's long form). */
        @JvmField
        val DEFAULT_TIMEOUT: Long = RetryTimeouts.fromMillis(requestTimeout.inWholeMilliseconds)

        /** The first wait between two attempts; it doubles after each. */
        private val initialRetryDelay = 1.seconds

        /** Drops characters that ktor rejects in header values, then keeps only tab and printable ASCII. */
        private fun sanitizeHeaderValue(value: String): String {
            // Each failed check removes one character, so the loop ends after at most as many
            // passes as the value has characters; for example, if the check reports position 1 in
            // a three-character value, that character is dropped and the two-character rest is
            // checked again.
            var sanitized = value
            while (true) {
                try {
                    HttpHeaders.checkHeaderValue(sanitized)
                } catch (e: IllegalHeaderValueException) {
                    sanitized = sanitized.removeRange(e.position, e.position + 1)
                    continue
                }
                // Once ktor accepts the value, this filter still drops anything outside tab and
                // 0x20 to 0x7E, so the result is plain ASCII.
                return sanitized.filter { it == '\t' || it in ' ' until '\u007f' }
            }
        }
    }
    /**
     * New collectors replay the last 10 entries, and up to 100 more can be buffered so emitters
     * don't wait for slow collectors.
     */
    private val logFlow = MutableSharedFlow<String>(replay = 10, extraBufferCapacity = 100)
    private val logEntryKey = AttributeKey<String>(name = "RequestResponseLogEntry")
    /**
     * Read-only view of logFlow for outside collectors.
     */
    val requestResponseLog = logFlow.asSharedFlow()
    private val requestTracker = RequestCounter()
    /**
     * With expectSuccess set, a non-2xx response makes ktor throw a ResponseException, which is
     * what the retry loop in the generic request catches.
     */
    private val httpClient = errorHandler.provideClient {
        expectSuccess = true
        followRedirects = true
        install(ContentNegotiation, ContentNegotiationConfig)
        install(HttpTimeout) {
            requestTimeoutMillis = requestTimeout.inWholeMilliseconds
            connectTimeoutMillis = requestTimeout.inWholeMilliseconds
        }
        install(ResponseObserver) {
            onResponse(ResponseObserverCall(this@JGOHttp))
        }
    }.apply {
        // The interceptor is added after the client is built, so every send of this client,
        // including the non-throwing request, passes through RequestInterceptor.
        plugin(HttpSend).intercept { request ->
            RequestInterceptor(this@JGOHttp).intercept(this, request)
        }
    }

    private val networkRequestKey = AttributeKey<NetworkRequest2>("NetworkDebugInfo")
    private val jsonConverter = KotlinxSerializationConverter(JsonSerialization.json)
    /**
     * Receives the counter value each time a retrying request starts and ends.
     */
    private val metricsReporter = Observable()
    /**
     * Serializes the counter updates so that concurrent requests dispatch them one at a time.
     */
    private val requestLock = Mutex()

    /**
     * GET that always sends Cache-Control no-cache and returns the body decoded as text.
     */
    suspend fun makeRawRequest(url: String, accept: List<ContentType>): String {
        return request(
            retryPolicy = DownloadRetryPolicy,
            method = JGOHttp.Method.GET,
            url = url,
            headers = { mapOf(HttpHeaders.CacheControl to "no-cache") },
            accept = accept,
        ) { response -> response.bodyAsText() }
    }

    /**
     * Adds Cache-Control no-cache only when noCache is true; the whole body is read into memory.
     */
    suspend fun download(url: String, noCache: Boolean, accept: List<ContentType>): ByteArray {
        return request(
            retryPolicy = DownloadRetryPolicy,
            method = JGOHttp.Method.GET,
            url = url,
            headers = { if (noCache) mapOf(HttpHeaders.CacheControl to "no-cache") else emptyMap() },
            accept = accept,
        ) { response -> response.readBytes() }
    }

    /**
     * The body of a GET of url, for the media cache to copy into a file. The body is read whole
     * before the response is released, so the channel outlives the request. Redirects follow the
     * client's own setting; followRedirects is not applied per request.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchChannel(url: String, followRedirects: Boolean, contentTypes: List<ContentType>): ByteReadChannel =
        ByteReadChannel(download(url, false, contentTypes))

    /**
     * Downloads url into file: the bytes go to a sibling ".part" file first, which then replaces
     * file, so a failed download leaves no partial file under the final name.
     */
    suspend fun download(url: String, file: Path, fileSystem: FileSystem = FileSystem.SYSTEM) {
        // All bytes are in memory before any file is touched, so a failed download writes nothing.
        val bytes = download(url, false, emptyList())
        file.parent?.let { fileSystem.createDirectories(it) }
        // With no parent the part file is a relative path of just the name plus ".part", matching
        // where a parentless file resolves.
        val part = "${file.name}.part".let { file.parent?.resolve(it) ?: it.toPath() }
        fileSystem.write(part) { write(bytes) }
        // The move happens only after the write has finished.
        fileSystem.atomicMove(part, file)
    }

    /**
     * The calls to the SDK's backend (CalrerenNetworkQueue): body is the request's JSON text, or
     * null for an empty body.
     */
    suspend fun request(
        method: JGOHttp.Method,
        url: String,
        headers: () -> Map<String, String>,
        body: () -> String?,
        retryPolicy: RetryPolicy,
        parse: (String) -> Any?,
        onHeaders: (Map<String, String>) -> Unit,
        onBodyRead: () -> Unit,
        onError: suspend (JGONetworkError) -> Unit,
    ): HttpResponseData = makeCalrerenRequest(
        method,
        url,
        headers,
        { body()?.let { TextContent(it, ContentType.Application.Json) } },
        retryPolicy,
        parse,
        onHeaders,
        onBodyRead,
        onError,
    )

    /** A JSON request whose answer is a JSON object (partner uploads). */
    suspend fun makeRequest(method: JGOHttp.Method, url: String, body: JsonElement, headers: Map<String, String>): JsonObject {
        // Serialized once, so every retry sends the same content.
        val bodyContent = jsonConverter.serialize(ContentType.Application.Json, Charsets.UTF_8, typeInfo<JsonElement>(), body)
        return request(
            retryPolicy = DefaultRetryPolicy.instance,
            method = method,
            url = url,
            headers = { headers },
            accept = listOf(ContentType.Application.Json),
            body = { bodyContent },
        ) { response -> JsonBodyReader().read(response) }
    }

    /**
     * Returns the parsed text together with the full multi-valued headers; accept is left empty,
     * so no Accept header is added.
     */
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
    ): HttpResponseData {
        // Callbacks fire in order: onHeaders, then the body is read, then onBodyRead, then parse.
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
            // Each header maps to its first value; headers with no values are dropped, so a header
            // sent twice reaches onHeaders once.
            onHeaders(headersMultiMap.toStringListMap().filterValues { it.isNotEmpty() }.mapValues { it.value.first() })
            val text = httpResponse.bodyAsText(Charsets.UTF_8)
            onBodyRead()
            return HttpResponseData(parse(text), headersMultiMap)
        } catch (networkError: JGONetworkError) {
            // Errors already wrapped by the inner request go to onError unchanged and are rethrown
            // as they are.
            onError(networkError)
            throw networkError
        } catch (cancellationException: CancellationException) {
            // Cancellation skips onError so coroutine cancellation propagates untouched.
            throw cancellationException
        } catch (error: Throwable) {
            // Anything else, such as a body read or parse failure, is wrapped as a non-I/O error
            // with no status and still reported to onError.
            val networkError = JGONetworkError(error, false, null)
            onError(networkError)
            throw networkError
        }
    }

    /**
     * Like makeRequest, but returns the response text without checking its content type.
     */
    suspend fun makeRawJsonRequest(method: JGOHttp.Method, url: String, body: JsonElement, headers: Map<String, String>): String {
        val bodyContent = jsonConverter.serialize(ContentType.Application.Json, Charsets.UTF_8, typeInfo<JsonElement>(), body)
        return request(
            retryPolicy = DefaultRetryPolicy.instance,
            method = method,
            url = url,
            headers = { headers },
            accept = listOf(ContentType.Application.Json),
            body = { bodyContent },
        ) { response -> response.bodyAsText() }
    }

    /**
     * Generic path behind all retrying calls; handleResponse runs inside each attempt, so its
     * failures count the same as failures of the request.
     */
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
        // Headers and body are evaluated once, before any attempt, and reused across retries.
        val sanitizedHeaders = headers().mapValues { sanitizeHeaderValue(it.value) }
        val content = body()
        try {
            var retryDelay = initialRetryDelay
            val retries = retryPolicy.retries
            val timeoutMillis = RetryTimeouts.toMillis(retryPolicy.timeout)
            // Only ResponseException is retried; an I/O or other error leaves the loop at once
            // through the outer catches. With retries of 3 and all attempts returning error
            // statuses, waits are 1 s, 2 s and 4 s before the fourth, final attempt; a retries
            // value of 0 or less means a single attempt.
            repeat(retries) {
                try {
                    return singleAttempt(url, method, sanitizedHeaders, content, accept, handleResponse, timeoutMillis)
                } catch (responseException: ResponseException) {
                    // Error status from the server: back off and try again.
                }
                delay(retryDelay)
                retryDelay *= 2
            }
            // The final attempt sits outside the inner catch, so its ResponseException reaches the
            // outer handler.
            return singleAttempt(url, method, sanitizedHeaders, content, accept, handleResponse, timeoutMillis)
        } catch (responseException: ResponseException) {
            // Carries the HTTP status code, with the I/O flag false.
            throw JGONetworkError(responseException, false, responseException.response.status.value)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (ioException: IOException) {
            // Connection-level failures are flagged as I/O with no status.
            throw JGONetworkError(ioException, true, null)
        } catch (error: Throwable) {
            throw JGONetworkError(error, error is IOException, null)
        } finally {
            // Runs on success, failure and cancellation alike, pairing with the dispatch at the
            // start.
            requestLock.withLock { metricsReporter.dispatch(requestTracker.decrement()) }
        }
    }

    /**
     * Builds a fresh HttpRequestBuilder for each attempt, so nothing from a previous attempt
     * carries over apart from the shared body content.
     */
    suspend fun <T> singleAttempt(url: String, method: JGOHttp.Method, headers: Map<String, String>, body: OutgoingContent?, accept: List<ContentType>, handleResponse: suspend (HttpResponse) -> T, timeoutMillis: Long? = null): T {
        val requestBuilder = HttpRequestBuilder()
        // The policy's timeout bounds the whole request; a zero or negative one leaves the
        // client's default.
        if (timeoutMillis != null && timeoutMillis > 0) {
            requestBuilder.timeout { requestTimeoutMillis = timeoutMillis }
        }
        // Each type adds its own Accept header value.
        accept.forEach { requestBuilder.accept(it) }
        requestBuilder.url(url)
        requestBuilder.method = when (method) {
            JGOHttp.Method.GET -> HttpMethod.Get
            JGOHttp.Method.POST -> HttpMethod.Post
            JGOHttp.Method.PUT -> HttpMethod.Put
        }
        headers.forEach { (key, value) -> requestBuilder.header(key, value) }
        // A null body is sent as EmptyContent.
        requestBuilder.setBody(body ?: EmptyContent)
        return handleResponse(httpClient.request(builder = requestBuilder))
    }

    /**
     * A single request that never throws: any failure, an error status included, gives null.
     * POST and PUT with a null body send an empty body.
     */
    suspend fun request(
        method: Method,
        url: String,
        isCacheControllable: Boolean = true,
        headers: Map<String, String?>? = null,
        body: Any? = null
    ): HttpResponse? =
        try {
            // expectSuccess is turned off for this call, so a response with an error status is
            // returned to the caller like any other response.
            httpClient.request {
                expectSuccess = false
                this.method = when (method) {
                    Method.GET -> HttpMethod.Get
                    Method.POST -> HttpMethod.Post
                    Method.PUT -> HttpMethod.Put
                }
                // Cache headers are added first and caller headers after; since header appends, a
                // caller's Cache-Control is added next to no-store rather than replacing it.
                setRequestHeaders(CacheHeaders(isCacheControllable)())
                if (headers != null) {
                    setRequestHeaders(headers)
                }
                when (method) {
                    // For GET the defaults value is not used, so no body is set.
                    Method.GET -> RequestBuilderDefaults().defaults()
                    // A null body becomes EmptyContent; any other value goes to setBody as given.
                    Method.POST -> setBody(body ?: RequestBuilderDefaults().defaults())
                    Method.PUT -> setBody(body ?: RequestBuilderDefaults().defaults())
                }
                this.url(url)
            }
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown; only ordinary exceptions turn into null.
            throw cancellationException
        } catch (ex: Exception) {
            null
        }

    /**
     * ktor's header skips null values, so entries mapped to null add nothing.
     */
    private fun HttpRequestBuilder.setRequestHeaders(headers: Map<String, String?>) {
        headers.forEach {
            header(it.key, it.value)
        }
    }


        /**
         * Registers kotlinx JSON conversion for application/json, which body<JsonObject>() in
         * JsonBodyReader depends on.
         */
        private object ContentNegotiationConfig : (ContentNegotiation.Config) -> Unit {
            override fun invoke(p1: ContentNegotiation.Config) {
                p1.register(
                    contentType = ContentType.Application.Json,
                    converter = KotlinxSerializationConverter(JsonSerialization.json)
                )
            }
        }

        /**
         * Leaves request and socket time effectively unbounded while capping connection setup at
         * 30,000 ms.
         */
        private object ClientTimeoutConfig : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
            override fun invoke(p1: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
                p1.requestTimeoutMillis = Long.MAX_VALUE
                p1.connectTimeoutMillis = 30_000
                p1.socketTimeoutMillis = Long.MAX_VALUE
            }
        }

        // Publishes the response to the inspector entry attached to the request, if any.
        private class ResponseObserverCall(
            private val outer: JGOHttp
        ) : suspend (HttpResponse) -> Unit {
            /**
             * Only requests that RequestInterceptor tagged carry the attribute; the rest are
             * ignored.
             */
            override suspend fun invoke(p1: HttpResponse) {
                p1
                    .call
                    .attributes
                    .getOrNull(outer.networkRequestKey)
                    ?.let { info ->
                        (info.response as MutableStateFlow<NetworkResponse?>).value =
                            NetworkRequestCompanion.from(p1)
                    }
            }
        }

        // Requests are only recorded for the inspector while someone is collecting them.
        private class RequestInterceptor(
            private val outer: JGOHttp
        ) {
            suspend fun intercept(
                chain: Sender,
                request: HttpRequestBuilder
            ): HttpClientCall {
                return when {
                    // With no collectors, recording is skipped entirely and the request goes
                    // straight through.
                    outer.networkRequests.subscriptionCount.value > 0 -> {
                        val info = NetworkRequestCompanion.from(request)
                        // A default MutableSharedFlow has no buffer, so this emit suspends until
                        // every collector has taken the entry, delaying the request until then.
                        outer.networkRequests.emit(info)
                        // The attribute must be set before execute so that ResponseObserverCall
                        // can find the entry on the response.
                        request.attributes.put(outer.networkRequestKey, info)
                        chain.execute(request)
                    }
                    else -> chain.execute(request)
                }
            }
        }

        /// Disables HTTP caching if [shouldCache] is false.
        class CacheHeaders(
            private val shouldCache: Boolean
        ) : () -> Map<String, String> {
            /**
             * shouldCache true adds no headers; false adds Cache-Control no-store.
             */
            override fun invoke(): Map<String, String> =
                if (shouldCache) {
                    emptyMap()
                } else {
                    mapOf("Cache-Control" to "no-store")
                }
        }

        class ReadBody {
            /**
             * Returns the body as a channel instead of reading it into memory.
             */
            suspend fun read(p1: HttpResponse): Any = p1.bodyAsChannel()
        }

        class HttpResponseHeaders(
            private val data: () -> Map<String, String>
        ): () -> OutgoingContent {
            /**
             * Turns the map into an application/x-www-form-urlencoded body, one parameter per
             * entry in iteration order.
             */
            override fun invoke(): OutgoingContent =
                data()
                    .entries
                    .fold(ParametersBuilder()) { generator, entry ->
                        generator.apply { this.append(entry.key, entry.value) }
                    }
                    .build()
                    .let { FormDataContent(it) }
        }

        /**
         * Identity reader that passes the response through unchanged.
         */
        class ReadStatement {
            suspend fun read(
                statement: HttpResponse
            ): HttpResponse = statement
        }

        class JsonBodyReader {
            suspend fun read(response: HttpResponse): JsonObject {
                val contentType = response.contentType()
                // Parameters such as charset are stripped before the comparison, so
                // "application/json; charset=utf-8" matches, and a response with no Content-Type
                // is also parsed as JSON.
                return when (contentType?.withoutParameters()) {
                    ContentType.Application.Json, null -> response
                        .call
                        .body<JsonObject>()
                    else -> throw RuntimeException("Expected JSON but got $contentType: ${response.bodyAsText()}")
                }
            }
        }


        class ByteArrayReader {
            /**
             * Reads the whole body into memory.
             */
            suspend fun read(response: HttpResponse): ByteArray = response.call.body<ByteArray>()
        }

        class RequestBuilderDefaults {
            /**
             * Supplies the empty body that the non-throwing request falls back to.
             */
            fun defaults(): EmptyContent = EmptyContent
        }


}

/** The name CalrerenNetworkQueue, FileSystemMediaCache and DefaultRetryPolicy's Kotlin peers use. */
typealias HttpClient = JGOHttp

/** For Java (RetryTimeouts), which sees a Duration in its long form. */
@JvmName("durationMillis")
fun durationMillis(duration: Duration): Long = duration.inWholeMilliseconds
