/*
 * Sends the SDK's POST calls: fence and beacon triggers, fences, reports, scanned beacons, scenes,
 * startup, form submits and variables. Every call goes through sendCalrerenRequest, which hands
 * httpClient.request the URL, layered headers, a lazily encoded body, a retry policy, a parser and
 * response and error handlers. Those handlers are all built with this queue, so they share its
 * internal members, such as the lock that lifecycle events reset. Each fetch casts the returned
 * body to its model type.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.UrlBuilder
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.LifecycleEvents
import com.calreren.sdk.infra.Platform
import com.calreren.sdk.network.models.JGOFencesModel
import com.calreren.sdk.network.models.JGOReportResponseModel
import com.calreren.sdk.network.models.JGOSceneResponseModel
import com.calreren.sdk.network.models.JGOStartupModel
import com.calreren.sdk.network.models.JGOSubmitModel
import com.calreren.sdk.network.models.JGOVariablesModel
import com.calreren.sdk.parsers.JsonSerialization
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.property.AppConfig
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.JGODialogs
import com.calreren.sdk.util.Observable
import com.calreren.sdk.util.subscribe
import kotlin.time.Duration
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Two JGOSettingsRepository instances are injected: settingsStore is exposed to the request parts,
 * while appStore is read here for overrideAppId.
 */
class CalrerenNetworkQueue(
    private val app: AppConfig,
    internal val logger: AppLogger,
    private val httpClient: HttpClient,
    lifecycleEvents: LifecycleEvents,
    internal val settingsStore: JGOSettingsRepository,
    private val appStore: JGOSettingsRepository,
    internal val dialogs: JGODialogs,
    internal val reporter: ReportManager,
    private val endpoints: UrlBuilder,
    private val json: JsonSerialization,
    internal val platform: Platform,
    internal val config: NetworkDependencies,
    private val headers: RequestHeaders
) {
    /**
     * Shared signal that the init block resets on each lifecycle event; request parts reach it
     * through the queue passed to them.
     */
    internal val lock = ResetSignal()

    /** The names the request parts (ServerResponseHeaderHandler, CalrerenRequestHeaders...) give the decoder and the headers. */
    internal val parser: JsonSerialization get() = json
    /**
     * Fixes the JVM getter name; otherwise Kotlin mangles the name of an internal member with a
     * module suffix.
     */
    @get:JvmName("getLocationTracker")
    internal val locationTracker: RequestHeaders get() = headers

    init {
        subscribe(lifecycleEvents) { lock.reset() }
    }

    /**
     * Posts the fence id as a string and "beacon_enter" or "beacon_exit" to the trigger endpoint;
     * the parser discards the response text.
     */
    suspend fun sendBeaconEvent(fenceId: Int, enter: Boolean) = sendCalrerenRequest(
        method = JGOHttp.Method.POST,
        url = endpoints.endpointUrl("trigger"),
        data = mapOf(
            "fence_id" to fenceId.toString(),
            "event" to if (enter) "beacon_enter" else "beacon_exit"
        ),
        policy = TriggerRetryPolicy,
        parser = { }
    ).body

    /**
     * The json map is posted as the trigger body, sharing the trigger endpoint and retry policy
     * with beacon events.
     */
    suspend fun sendFenceTrigger(json: Map<String, String>, reporterExtras: HashMap<String, String>) = sendCalrerenRequest(
        method = JGOHttp.Method.POST,
        url = endpoints.endpointUrl("trigger"),
        // Location details of the report are sent as request headers
        headers = HashMap<String, String>().apply {
            // Only keys present in reporterExtras become headers, so with neither key the extra
            // header map is empty.
            reporterExtras["location"]?.let { put("x-gps-location", it) }
            reporterExtras["location-extra"]?.let { put("x-location-extra", it) }
        },
        data = json,
        policy = TriggerRetryPolicy,
        parser = { }
    ).body

    /**
     * The nullable cast turns a null body into a null result, but a body of another type throws
     * ClassCastException.
     */
    suspend fun fetchFences(): JGOFencesModel? = sendCalrerenRequest(
        method = JGOHttp.Method.POST,
        url = endpoints.endpointUrl("fences"),
        policy = TwentySecondRetryPolicy.instance,
        parser = FencesResponseParser(this)
    ).body as JGOFencesModel?

    fun createEventSource(url: String) =
        httpClient.eventSourceFactory.createEventSource(url, EventSourceHeaders(this)())

    /**
     * Caller headers are first wrapped by OptionalDataHeaders, then by CalrerenRequestHeaders
     * together with sourceMetadata. The body is a lambda, so data is encoded only when the client
     * asks for it and yields null when data is null. A new ServiceErrorHandler bound to the url is
     * built for each error.
     */
    suspend fun sendCalrerenRequest(
        method: JGOHttp.Method,
        url: String,
        headers: Map<String, String>? = null,
        data: Map<String, Any?>? = null,
        policy: RetryPolicy,
        sourceMetadata: String? = null,
        parser: (String) -> Any?
    ) = httpClient.request(
        method,
        url,
        CalrerenRequestHeaders(this, OptionalDataHeaders(this, headers)(), sourceMetadata),
        { data?.let { json.encodeMap(it) } },
        policy,
        parser,
        ServerResponseHeaderHandler(this),
        SameDeviceFlag(this),
        { error -> ServiceErrorHandler(this, url).handleError(error) },
    )

    /**
     * The API key travels as sourceMetadata, so CalrerenRequestHeaders gets it rather than the
     * body.
     */
    suspend fun sendReport(
        apikey: String?,
        data: Map<String, String>
    ): JGOReportResponseModel? = sendCalrerenRequest(
        method = JGOHttp.Method.POST,
        url = endpoints.endpointUrl("report"),
        policy = SixtySecondRetryPolicy.instance,
        sourceMetadata = apikey,
        data = data,
        parser = ReportResponseParser(this)
    ).body as JGOReportResponseModel?

    suspend fun sendScannedBeacon(
        label: String,
        connected: Boolean,
        sceneId: SceneId,
        sectionId: ContentId?
    ) = sendCalrerenRequest(
        method = JGOHttp.Method.POST,
        url = endpoints.endpointUrl("scannedBeacon"),
        data = buildMap<String, Any?> {
            put("label", label)
            // Sent as the text "true" or "false", not as a JSON boolean.
            put("connected", connected.toString())
            put("sceneId", sceneId.value)
            // contentId is left out entirely, rather than sent as null, when there is no section.
            if (sectionId != null) {
                put("contentId", sectionId.id)
            }
        },
        policy = DefaultRetryPolicy.instance,
        parser = ScannedBeaconSubmitParser(this)
    ).body

    /**
     * The URL is built from baseUrl with the scene value in the path, not through endpointUrl. The
     * appId is sent only when overrideAppId is set; otherwise data is null and no body is encoded.
     */
    suspend fun fetchScene(sceneId: SceneId): JGOSceneResponseModel? {
        return sendCalrerenRequest(
            method = JGOHttp.Method.POST,
            url = "${endpoints.baseUrl()}/v2/scene/${sceneId.value}",
            data = appStore.overrideAppId?.let { mapOf("appId" to it.toString()) },
            policy = DefaultRetryPolicy.instance,
            parser = SceneResponseParser(this)
        ).body as JGOSceneResponseModel?
    }

    /**
     * The non-null cast makes a null body throw instead of returning null.
     */
    suspend fun fetchStartup(): JGOStartupModel {
        return sendCalrerenRequest(
            method = JGOHttp.Method.POST,
            url = endpoints.endpointUrl("startup"),
            data = appStore.overrideAppId?.let { mapOf("appId" to it.toString()) },
            policy = DefaultRetryPolicy.instance,
            parser = StartupResponseParser(this)
        ).body as JGOStartupModel
    }

    suspend fun submit(
        fields: Map<String, Any>,
        timeout: Duration? = null,
        url: String? = null,
        id: String? = null,
        pin: String? = null
    ): JGOSubmitModel {
        val url = when {
            url.isNullOrBlank() -> when (timeout) {
                null -> endpoints.endpointUrl("submit")
                else -> when {
                    timeout.inWholeMilliseconds <= RetryTimeouts.toMillis(HttpClient.DEFAULT_TIMEOUT) -> endpoints.endpointUrl("submit")
                    endpoints.settings.jpSettingsServer.isNullOrEmpty() -> "https://api.example/v2/submit"
                    else -> endpoints.endpointUrl("submit")
                }
            }

            // This is a full url
            url.startsWith("http://") || url.startsWith("https://") -> url
            // This is setting a short url
            else -> "${endpoints.resolveUrl(url)}/v2/submit"
        }
        // The policy gets 0 and the caller's timeout converted through RetryTimeouts, or
        // HttpClient.DEFAULT_TIMEOUT when timeout is null.
        return sendCalrerenRequest(
            method = JGOHttp.Method.POST,
            url = url,
            data = HashMap<String, Any?>().apply {
                // A blank id is dropped, but a PIN is checked only for emptiness, so a whitespace
                // PIN is still sent.
                if (!id.isNullOrBlank()) this["id"] = id
                // fields is encoded to a JSON string here and then encoded again as part of the
                // body.
                this["fields"] = json.encodeMap(fields)
                if (!pin.isNullOrEmpty()) this["PIN"] = pin
            },
            policy = RetryPolicy(0, timeout?.let { RetryTimeouts.fromMillis(it.inWholeMilliseconds) } ?: HttpClient.DEFAULT_TIMEOUT),
            parser = SubmitResponseParser(this)
        ).body as JGOSubmitModel
    }

    /**
     * The list is sent as one JSON array string under "vars", so ["a","b"] becomes the text
     * ["a","b"].
     */
    suspend fun fetchVariables(variables: ArrayList<String>): JGOVariablesModel? {
        return sendCalrerenRequest(
            method = JGOHttp.Method.POST,
            url = endpoints.endpointUrl("variables"),
            data = mapOf(
                "vars" to JsonSerialization.json.encodeToString(ListSerializer(String.serializer()), variables)
            ),
            policy = TwentySecondRetryPolicy.instance,
            parser = VariablesResponseParser(this)
        ).body as JGOVariablesModel?
    }
}

/** Other names of CalrerenNetworkQueue (the request parts, JGOStartupLauncher). */
typealias JGONetworkQueue = CalrerenNetworkQueue
typealias AppNetworkQueue = CalrerenNetworkQueue
