/*
 * Wraps a Ktor client configuration block so that the OkHttp engine first gets a client built by
 * the provider, and then the caller's block runs.
 */
package com.calreren.sdk.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig

class HttpClientConfigBlock(
    private val block: (HttpClientConfig<OkHttpConfig>) -> Unit,
    private val factory: JGOAndroidHttpClientProvider
) : (HttpClientConfig<OkHttpConfig>) -> Unit {
    override operator fun invoke(client: HttpClientConfig<OkHttpConfig>) {
        client.engine {
            // Hand the provider's own OkHttp client to the engine
            preconfigured = factory.createClient(factory.cache)
        }
        // The caller's block runs last, so its settings apply on top of the preconfigured engine.
        block(client)
    }
}
