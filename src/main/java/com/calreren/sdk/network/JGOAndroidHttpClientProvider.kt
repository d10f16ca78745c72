package com.calreren.sdk.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

/** Another name of OkHttpClientFactory (HttpClient.kt, HttpClientConfigBlock). */
typealias JGOAndroidHttpClientProvider = OkHttpClientFactory

/** A ktor client on this factory's OkHttp client (see HttpClientConfigBlock), then configured by block. */
fun OkHttpClientFactory.provideClient(block: HttpClientConfig<OkHttpConfig>.() -> Unit): io.ktor.client.HttpClient =
    io.ktor.client.HttpClient(OkHttp, HttpClientConfigBlock(block, this))
