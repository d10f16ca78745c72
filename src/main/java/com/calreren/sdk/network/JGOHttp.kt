package com.calreren.sdk.network

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.util.AttributeKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonObject
import com.calreren.sdk.parsers.JsonSerialization
import com.calreren.sdk.inspector.JGOAppInspector

internal class JGOHttp(
    private val networkRequests: MutableSharedFlow<JGOAppInspector.NetworkRequest>
) {
    enum class Method {
        GET,
        POST,
        PUT,
    }

    /**
     * This key is shared by the interceptor, which writes it, and the response observer, which
     * reads it.
     */
    private val networkRequestKey = AttributeKey<JGOAppInspector.NetworkRequest>("NetworkDebugInfo")

    private val client = provideClient {
        followRedirects = true
        install(ContentNegotiation, ContentNegotiationConfig)
        install(HttpTimeout, ClientTimeoutConfig)

        install(ResponseObserver) {
            onResponse(ResponseObserverCall(this@JGOHttp))
        }
    }.apply {
        // HttpSend interception is registered on the built client, so it wraps every send,
        // including redirects.
        plugin(HttpSend).intercept { request ->
            RequestInterceptor(this@JGOHttp).intercept(this, request)
        }
    }

    suspend fun request(
        method: Method,
        url: String,
        isCacheControllable: Boolean = true,
        headers: Map<String, String?>? = null,
        body: Any? = null
    ): HttpResponse? =
        try {
            client.request {
                this.method = when (method) {
                    Method.GET -> HttpMethod.Get
                    Method.POST -> HttpMethod.Post
                    Method.PUT -> HttpMethod.Put
                }
                // Cache headers go first and caller headers are appended after them. A caller's
                // own Cache-Control adds a second value rather than replacing this one. Ktor skips
                // headers whose value is null.
                setRequestHeaders(CacheHeaders(isCacheControllable)())
                if (headers != null) {
                    setRequestHeaders(headers)
                }
                when (method) {
                    Method.GET -> RequestBuilderDefaults().defaults()
                    // POST and PUT with a null body send an empty body.
                    Method.POST -> setBody(body ?: RequestBuilderDefaults().defaults())
                    Method.PUT -> setBody(body ?: RequestBuilderDefaults().defaults())
                }
                this.url(url)
            }
        } catch (ex: Exception) {
            null
        }

    private fun HttpRequestBuilder.setRequestHeaders(headers: Map<String, String?>) {
        headers.forEach {
            header(it.key, it.value)
        }
    }


        private object ContentNegotiationConfig : (io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig) -> Unit {
            override fun invoke(p1: io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig) {
                p1.register(
                    contentType = ContentType.Application.Json,
                    converter = KotlinxSerializationConverter(JsonSerialization.json)
                )
            }
        }

        private object ClientTimeoutConfig : (io.ktor.client.plugins.HttpTimeoutConfig) -> Unit {
            override fun invoke(p1: io.ktor.client.plugins.HttpTimeoutConfig) {
                // Request and socket timeouts are effectively disabled, so a slow download or long
                // poll never times out here. Only connecting is bounded, at 30 seconds.
                p1.requestTimeoutMillis = Long.MAX_VALUE
                p1.connectTimeoutMillis = 30_000
                p1.socketTimeoutMillis = Long.MAX_VALUE
            }
        }

        // Publishes the response to the inspector entry attached to the request, if any.
        private class ResponseObserverCall(
            private val outer: JGOHttp
        ) : suspend (HttpResponse) -> Unit {
            override suspend fun invoke(p1: HttpResponse) {
                p1
                    .call
                    .attributes
                    .getOrNull(outer.networkRequestKey)
                    ?.let { info ->
                        (info.response as MutableStateFlow<JGOAppInspector.NetworkRequest.Response?>).value =
                            JGOAppInspector.NetworkRequest.makeBody(p1)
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
                    // Recording happens only while the inspector flow has a subscriber. Otherwise
                    // the request passes through untouched.
                    outer.networkRequests.subscriptionCount.value > 0 -> {
                        val info = JGOAppInspector.NetworkRequest.from(request)
                        // The entry is emitted before the call runs, so the inspector sees the
                        // request before its response.
                        outer.networkRequests.emit(info)
                        // The interceptor attaches this so the response observer can find the same
                        // inspector entry. Unrecorded requests carry no attribute and are skipped
                        // there.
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
            override fun invoke(): Map<String, String> =
                if (shouldCache) {
                    emptyMap()
                } else {
                    mapOf("Cache-Control" to "no-store")
                }
        }

        class ReadBody {
            /**
             * This returns the raw channel, so the body is streamed rather than read into memory.
             */
            suspend fun read(p1: HttpResponse): Any = p1.bodyAsChannel()
        }

        class HttpResponseHeaders(
            private val data: () -> Map<String, String>
        ): () -> OutgoingContent {
            /**
             * Each map entry becomes a form parameter. For example, {"a" to "1", "b" to "2"}
             * becomes the url-encoded body "a=1&b=2".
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

        class ReadStatement {
            suspend fun read(
                statement: HttpResponse
            ): HttpResponse = statement
        }

        class JsonBodyReader {
            suspend fun read(response: HttpResponse): JsonObject {
                val contentType = response.contentType()
                // Parameters are stripped so that "application/json; charset=utf-8" matches. A
                // response with no content type is also parsed as JSON.
                return when (contentType?.withoutParameters()) {
                    ContentType.Application.Json, null -> response
                        .call
                        .body<JsonObject>()
                    else -> throw RuntimeException("Expected JSON but got $contentType: ${response.bodyAsText()}")
                }
            }
        }


        class ByteArrayReader {
            suspend fun read(response: HttpResponse): ByteArray = response.call.body<ByteArray>()
        }

        class RequestBuilderDefaults {
            fun defaults(): EmptyContent = EmptyContent
        }


}
