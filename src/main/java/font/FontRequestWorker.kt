/*
 * Loads typefaces from a font provider, with a 16-entry cache keyed by request id and style.
 * fetchTypeface is the synchronous path: it checks the cache, queries the provider, maps the
 * result to a status code, then builds and caches the typeface. requestFontAsync posts a cached
 * typeface to the caller's handler and returns it; on a miss it queues the callback in
 * pendingRequests under lock. Only the first request for a key schedules a FontLoadTask, on the
 * given executor or the shared single-thread pool, so later requests for that key wait on the same
 * load.
 */
package font

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Handler
import cache.BoundedCache
import cache.SimpleMap
import callbacks.FontCallbackHolder
import com.ibm.icu.impl.p_2
import executors.RequestExecutor
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.n_2
import provider.FontProviderQuery
import typeface.TypefaceLoader

object FontRequestWorker {
    /**
     * Holds up to 16 typefaces and is shared by fetchTypeface and requestFontAsync.
     */
    @JvmField
    val typefaceCache: BoundedCache<String, Typeface> = BoundedCache(16)

    @JvmField
    val executor: ThreadPoolExecutor

    @JvmField
    val lock: Any

    /**
     * Maps each cache key to the callbacks waiting for its load; here it is only touched while
     * holding lock.
     */
    @JvmField
    val pendingRequests: SimpleMap<String, ArrayList<ReplyCallback>>

    init {
        val threadFactory = WorkerThreadFactory()
        // The pool has at most one thread, which exits after 10 idle seconds; queued tasks run one
        // at a time in submission order.
        val threadPool = ThreadPoolExecutor(
            0 /* corePoolSize */, 1 /* maxPoolSize */,
            10000 /* keepAliveTime */, TimeUnit.MILLISECONDS,
            LinkedBlockingDeque(),
            threadFactory
        )
        threadPool.allowCoreThreadTimeOut(true)
        executor = threadPool
        lock = Any()
        pendingRequests = SimpleMap()
    }

    @JvmStatic
    fun fetchTypeface(
        cacheKey: String,
        context: Context,
        request: FontRequest,
        style: Int
    ): TypefaceResult {
        val typeface = typefaceCache.get(cacheKey)
        if (typeface != null) {
            return TypefaceResult(typeface)
        }
        // A missing provider package becomes status -1 rather than an exception.
        val retrievedFont: androidx.compose.foundation.lazy.f_2 = try {
            FontProviderQuery.fetchFonts(context, request)
        } catch (e: PackageManager.NameNotFoundException) {
            return TypefaceResult(-1)
        }

        // 0 means every font loaded; otherwise the first non-zero font code, -3 for negative codes
        val statusCode: Int = when (retrievedFont.a) {
            0 -> {
                val fontFamilyResult = retrievedFont.b as Array<FontInfo>?
                if (fontFamilyResult == null || fontFamilyResult.isEmpty()) {
                    // Success with no fonts is status 1.
                    1
                } else {
                    val length = fontFamilyResult.size
                    var styleStatus = 0
                    var elementIx = 0
                    while (true) {
                        if (elementIx >= length) {
                            break
                        }
                        val font = fontFamilyResult[elementIx]
                        if (font.resultCode == 0) {
                            elementIx++
                        } else {
                            // The first non-zero code wins. For example, codes 0, 0, 2 give 2, and
                            // 0, -5 give -3.
                            styleStatus = if (font.resultCode < 0) -3 else font.resultCode
                            break
                        }
                    }

                    styleStatus
                }
            }

            // Provider code 1 maps to -2, and every other non-zero provider code maps to -3.
            1 -> {
                -2
            }

            else -> {
                -3
            }
        }

        // A non-zero status returns without building or caching anything.
        if (statusCode != 0) {
            return TypefaceResult(statusCode)
        }
        val fonts = retrievedFont.b as Array<FontInfo>
        val result = TypefaceLoader.IMPL.createFromFontInfo(context, fonts, style)
        if (result != null) {
            typefaceCache.put(cacheKey, result)
            return TypefaceResult(result)
        }

        // Reached when every font reported 0 but no typeface could be built.
        return TypefaceResult(-3)
    }

    @JvmStatic
    fun requestFontAsync(
        context: Context,
        request: FontRequest,
        style: Int,
        executor: RequestExecutor?,
        callback: FontCallbackHolder
    ): Typeface? {
        // For example, id "abc" with style 1 gives "abc-1"; the same key is passed to
        // FontLoadTask.
        val cacheKey = request.id + "-" + style
        val cached = typefaceCache.get(cacheKey)
        if (cached != null) {
            val fontCallback = callback.callback as p_2
            (callback.handler as Handler).post(DispatchRunnable(callback, 0, fontCallback, cached))
            return cached
        }

        val loadRequest = ReplyCallback(callback, 0)
        synchronized(lock) {
            val resultQueue = pendingRequests.getOrDefault(cacheKey, null)
            // A load for this key is already queued, so this callback joins it and null is
            // returned without starting another task.
            if (resultQueue != null) {
                resultQueue.add(loadRequest)
                return null
            }
            val newQueue = ArrayList<ReplyCallback>()
            newQueue.add(loadRequest)
            pendingRequests.put(cacheKey, newQueue)
        }
        val typefaceRequest = FontLoadTask(cacheKey, context, request, style, 1)
        // A null executor falls back to the shared single-thread pool.
        val runExecutor: Executor = executor ?: this.executor
        val reply = ReplyCallback(cacheKey, 1)
        val handler: Handler = n_2.u()
        runExecutor.execute(DispatchRunnable(handler, 2, typefaceRequest, reply))
        // On a miss the typeface reaches the caller only through its callback.
        return null
    }
}
