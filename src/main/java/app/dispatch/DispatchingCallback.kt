/*
 * Gathers many unrelated library callback interfaces into one class. Each override casts the fixed
 * `target` to the type it needs and forwards the call to it. In `apply`, `execute`, `shouldRender`
 * and `invoke`, the fixed `kind` chooses which branch runs; the other overrides ignore it. Both
 * fields are set once at construction, so a `kind` paired with the wrong `target` type fails with
 * a `ClassCastException` only when the callback actually fires.
 */
package app.dispatch

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.inputmethod.InputContentInfo

import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.encoders.EncodingException

import decoding.DecodedOutputBuffer
import decoding.OutputBufferDecoder
import inputcontent.InputContentInfoImpl
import ui.ViewCommand

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/** Shared callback whose behaviour is selected by [kind]; [target] is the object it acts on. */
class DispatchingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function<Any?, Any?, Throwable>, SynchronizationGuard.CriticalSection<Any?>, com.google.android.datatransport.runtime.scheduling.persistence.l_2, com.google.android.datatransport.runtime.scheduling.persistence.n_2, ListenerSet.Event<Any?>, Consumer<Any?>, BinarySearchSeeker.SeekTimestampConverter, RequirementsWatcher.Listener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, DecoderOutputBuffer.Owner<DecoderOutputBuffer>, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, ViewCommand {
    /**
     * Kind 4 runs a gzip-compressed JSON POST upload and returns a status/redirect/wait triple.
     * Every other kind hands `target` as a mutable map and `input` as a `Cursor` to
     * `SQLiteEventStore.e0`, so `input` must be a `Cursor` there.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            4 -> {
                val backend = target as com.google.android.datatransport.cct.c_2
                val request = input as com.google.android.datatransport.cct.a_2
                Logging.i("CctTransportBackend", "Making request to: %s", request.a)
                // The URL comes from `request.a`, and a new connection is opened on every call.
                val connection = request.a.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms (30 s), while the read timeout is taken
                // from `backend.g`.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                // Redirects are not followed here, so a 301/302/307 comes back as a status code
                // and its `Location` is handed to the caller below.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                // This header must match the `GZIPOutputStream` wrap below, or the server would
                // misread the body.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                // This only invites a compressed reply; the body is unzipped later only when the
                // response header actually says gzip.
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                // The API-key header is sent only when a key is present; a null key leaves it off.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The nested `use` blocks close the gzip stream before the socket stream,
                    // which writes the gzip trailer before the request completes.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val writer = BufferedWriter(OutputStreamWriter(stream))
                            (backend.a as androidx.appcompat.app.b0_2).u(request.b, writer)
                        }
                    }
                } catch (e: ConnectException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return com.google.android.datatransport.cct.b_2(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return com.google.android.datatransport.cct.b_2(500, null, 0L)
                } catch (e: EncodingException) {
                    // Encoding failures and any other I/O failure while writing become a synthetic
                    // 400.
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return com.google.android.datatransport.cct.b_2(400, null, 0L)
                } catch (e: IOException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return com.google.android.datatransport.cct.b_2(400, null, 0L)
                }
                // Reading `responseCode` blocks until the server answers.
                val responseCode = connection.responseCode
                Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
                Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // For example, 200 goes on to parse the body, 404 returns (404, null, 0), and 301
                // skips this block to the redirect return.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return com.google.android.datatransport.cct.b_2(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // The only value taken from the JSON body is the server's requested
                            // wait before the next request. Returning from inside `use` still
                            // closes both streams.
                            val nextRequestWaitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(it)))
                                .nextRequestWaitMillis
                            return com.google.android.datatransport.cct.b_2(responseCode, null, nextRequestWaitMillis)
                        }
                    }
                }
                // Redirect: follow the Location header on the next attempt
                val headerField = connection.getHeaderField("Location")
                // The status is kept alongside the new URL, with zero wait, so the caller can
                // retry against it.
                return com.google.android.datatransport.cct.b_2(responseCode, URL(headerField), 0L)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                return SQLiteEventStore.e0(target as MutableMap<Any?, Any?>, input as Cursor)
            }
        }
    }

    /**
     * Kinds 5, 6 and 7 load client metrics, clean up the event store, and call `Uploader.i`. Any
     * other kind calls `WorkInitializer.a`.
     */
    override fun execute(): Any? = when (kind) {
        5 -> (target as ClientHealthMetricsStore).loadClientMetrics()
        6 -> (target as EventStore).cleanUp()
        7 -> Uploader.i(target as Uploader)
        else -> WorkInitializer.a(target as WorkInitializer)
    }

    /**
     * This ignores `kind` and always forwards to the drag-handle view held in `target`.
     */
    override fun isOnDragHandle(view: View): Boolean =
        BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view)

    /**
     * Here `target` holds the error and the argument is the dispatcher, the reverse of most
     * methods in this class.
     */
    override fun accept(t: Any?) {
        val error = target as Exception
        (t as DrmSessionEventListener.EventDispatcher).drmSessionManagerError(error)
    }

    /**
     * Kind 2 routes the value through `target.b.b`, and every other kind calls `target.f`.
     */
    fun shouldRender(value: Any): Boolean = when (kind) {
        2 -> (target as com.dranolio.flowredux.dsl.e_2).b.b(value)
        else -> (target as kotlin.jvm.internal.j_2).f(value)
    }

    /**
     * Maps a microsecond time to a FLAC sample number, so the binary search seeker compares
     * positions in sample units.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long = (target as FlacStreamMetadata).getSampleNumber(timeUs)

    /**
     * Returns the buffer to its decoder. Any buffer that is not a `DecodedOutputBuffer` fails the
     * cast.
     */
    override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer) = (target as OutputBufferDecoder).releaseOutputBuffer(outputBuffer as DecodedOutputBuffer)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: Any?) = when (kind) {
        12 -> {
            com.google.android.exoplayer2.d0_2.y0
            (listener as Player.Listener).onAudioAttributesChanged(target as AudioAttributes)
        }
        13 -> {
            com.google.android.exoplayer2.d0_2.y0
            (listener as Player.Listener).onMediaMetadataChanged(target as MediaMetadata)
        }
        14 -> {
            com.google.android.exoplayer2.d0_2.y0
            (listener as Player.Listener).onTrackSelectionParametersChanged(target as TrackSelectionParameters)
        }
        // Unlike the other branches, this one reads the metadata from a field reached through
        // `target` at the moment each listener is called.
        15 -> (listener as Player.Listener).onMediaMetadataChanged((target as com.google.android.exoplayer2.a0_2).a.P)
        16 -> (listener as Player.Listener).onMetadata(target as Metadata)
        // Kinds 17 and 19 both call `onCues`, but with a plain cue list and with a `CueGroup`
        // respectively, so two different overloads are reached.
        17 -> (listener as Player.Listener).onCues(target as List<Cue>)
        18 -> (listener as Player.Listener).onDeviceInfoChanged(target as DeviceInfo)
        19 -> (listener as Player.Listener).onCues(target as CueGroup)
        else -> (listener as Player.Listener).onVideoSizeChanged(target as VideoSize)
    }

    /**
     * Wraps committed input content into a `ClipData` and forwards it to the view in `target`. It
     * returns true only when the call at the end returns null, and false in every other case,
     * including a failed permission request.
     */
    fun receiveContent(inputContentInfo: androidx.appcompat.app.d0_2, flags: Int, extras: Bundle?): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var received = false
        var bundle = extras
        // Flag 1 asks for read permission on the content URI before handing it on
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.a as InputContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                // If the permission request throws, the content is dropped and false is returned
                // without contacting the view.
                return received
            }
            val info = (inputContentInfo.a as InputContentInfoImpl).getInputContentInfo() as InputContentInfo
            // Any supplied extras are copied into a new `Bundle`, so the caller's bundle is never
            // modified by the put below.
            bundle = if (bundle == null) {
                Bundle()
            } else {
                Bundle(bundle)
            }
            // The original `InputContentInfo` travels in the extras so the receiver can reach it.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        // The clip holds one item, the content URI, described by the content's own description.
        val data = ClipData(
            (inputContentInfo.a as InputContentInfoImpl).getDescription(),
            ClipData.Item((inputContentInfo.a as InputContentInfoImpl).getContentUri())
        )
        // The builder is chosen by API level (31 and up versus older), and both are given the same
        // source value 2.
        val builder: androidx.core.view.e_2 = if (sdkInt >= 31) {
            androidx.core.view.d_2(data, 2)
        } else {
            androidx.core.view.f_2(data, 2)
        }
        // The link URI is set on the builder before the extras and the build.
        builder.a((inputContentInfo.a as InputContentInfoImpl).getLinkUri())
        builder.setExtras(bundle)
        if (androidx.core.view.c1_2.n(view, builder.build()) == null) {
            received = true
        }
        return received
    }

    /**
     * This ignores `kind` and delegates to the static helper on `RandomTrackSelection.Factory`,
     * passing `target` as that factory.
     */
    override fun createAdaptiveTrackSelection(trackSelectionDefinition: ExoTrackSelection.Definition): ExoTrackSelection = RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, trackSelectionDefinition)

    /**
     * Each player gets an extractor built from the extractors factory held in `target`.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor = ProgressiveMediaSource.Factory.a(target as ExtractorsFactory, playerId)

    /**
     * Cache progress is forwarded unchanged, all three counts included, to the downloader in
     * `target`.
     */
    override fun onProgress(contentLength: Long, bytesCached: Long, newBytesCached: Long) = ProgressiveDownloader.a(target as ProgressiveDownloader, contentLength, bytesCached, newBytesCached)

    /**
     * A change of default display is passed to the frame-release helper in `target`.
     */
    override fun onDefaultDisplayChanged(display: Display) = VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)

    /**
     * Requirement changes, including the bit set of requirements not met, go to the download
     * manager in `target`.
     */
    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher?, notMetRequirements: Int) = DownloadManager.a(target as DownloadManager, requirementsWatcher, notMetRequirements)
}
