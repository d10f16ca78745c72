/*
 * Queues image URLs and fetches them in the background, starting at most two at a time and
 * skipping any URL whose size the cache already holds. processQueue takes URLs off pendingUrls
 * under pendingLock and hands each one to sendRequestIfNeeded. That method records the URL in
 * inFlightUrls under inFlightLock and launches the request with the encoded URL. Lifecycle
 * callbacks set paused, which stops processQueue from starting new work, and clearing app data
 * also empties the pending list. The instance registers itself for lifecycle events once its
 * constructor has set every field.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.assets.AndroidImageLoader;
import com.calreren.sdk.assets.FontAssetSource;
import com.calreren.sdk.box.ImageSizeCache;
import com.calreren.sdk.box.UrlBuilder;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.infra.LifecycleListener;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.ThreadPool;

import java.util.ArrayList;

import kotlinsupport.KotlinSupport;

public final class BackgroundImageDownloader extends LifecycleListener {
    
    public static final NetworkPlaceholder Companion = new NetworkPlaceholder();
    /**
     * Caps both the number of requests one processQueue pass may start and the size of
     * inFlightUrls at which a pass stops starting more.
     */
    private static final int MAX_CONCURRENT = 2;
    public final FontAssetSource assets;

    
    public final ImageSizeCache cache;

    
    /**
     * Added to in sendRequestIfNeeded under inFlightLock. processQueue reads its size without that
     * lock to decide whether to start another request.
     */
    public final ArrayList inFlightUrls;

    
    public final ReentrantLockWrapper inFlightLock;

    
    /**
     * FIFO of URLs waiting to be sent. Removal always takes index 0 while holding pendingLock.
     */
    public final ArrayList pendingUrls;

    
    public final ReentrantLockWrapper pendingLock;

    
    public final TaskExecutor executor;

    
    public final UrlBuilder urlFactory;

    
    public final SceneDependencyAnalyzer renderer;

    
    /**
     * Set by onAllViewsStopped and onClearAppData and cleared by onContentResumed. It is read
     * without any lock.
     */
    public boolean paused;

    public BackgroundImageDownloader(AppLogger logger, LifecycleEvents lifecycleEvents, 
                                     AndroidImageLoader assets, ImageSizeCache cache, 
                                     UrlBuilder urlFactory, SceneDependencyAnalyzer renderer, 
                                     ThreadPool threads, TaskExecutor executor) {
        super();
        // logger, lifecycleEvents, urlFactory, threads and executor are null-checked. assets,
        // cache and renderer are stored without a check, and logger and threads are checked but
        // not kept.
        KotlinSupport.checkNotNullParameter(logger, "logger");
        KotlinSupport.checkNotNullParameter(lifecycleEvents, "lifecycleEvents");
        KotlinSupport.checkNotNullParameter(urlFactory, "urlFactory");
        KotlinSupport.checkNotNullParameter(threads, "threads");
        KotlinSupport.checkNotNullParameter(executor, "executor");
        this.assets = assets;
        this.cache = cache;
        this.urlFactory = urlFactory;
        this.renderer = renderer;
        this.executor = executor;
        this.pendingUrls = new ArrayList();
        this.pendingLock = new ReentrantLockWrapper();
        this.inFlightUrls = new ArrayList();
        this.inFlightLock = new ReentrantLockWrapper();
        BitmapUtils.addLifecycleListener(lifecycleEvents, this);
    }

    /**
     * Starts up to MAX_CONCURRENT requests, re-checking paused and the in-flight count before each
     * one. Example: with two URLs pending and one already in flight, the pass sends the first URL,
     * inFlightUrls then holds 2, and the loop returns with the second URL still pending.
     */
    public void processQueue() {
        if (this.paused) {
            return;
        }

        int counter = 0;
        while (counter < MAX_CONCURRENT) {
            if (this.inFlightUrls.size() >= MAX_CONCURRENT) {
                return;
            }
            if (this.paused) {
                return;
            }
            ReentrantLockWrapper lock = this.pendingLock;
            lock.acquire();
            String nextItem;
            try {
                // The head is removed while holding the lock, so concurrent callers each take a
                // different URL.
                if (this.pendingUrls.size() > 0) {
                    nextItem = (String) this.pendingUrls.remove(0);
                } else {
                    nextItem = null;
                }
            } finally {
                lock.release();
            }
            // An empty queue ends the pass.
            if (nextItem == null) {
                return;
            }
            sendRequestIfNeeded(nextItem);
            counter++;
        }
    }

    /**
     * A URL whose size is already cached is not fetched; processQueue is re-entered instead so
     * that the next pending URL gets the turn. That URL still counts as one step of the outer
     * pass. Otherwise the raw URL is recorded as in flight before launchSendRequest receives both
     * the encoded and the raw forms.
     */
    public void sendRequestIfNeeded(String url) {
        if (this.cache.hasSize(url)) {
            processQueue();
        } else {
            ReentrantLockWrapper lock = this.inFlightLock;
            lock.acquire();
            try {
                this.inFlightUrls.add(url);
            } finally {
                lock.release();
            }
            String finalUrl = this.urlFactory.encodeUrl(url);
            SendRequestIfNeededActionKt.launchSendRequest(this, finalUrl, url);
        }
    }

    @Override
    public void onContentResumed() {
        this.paused = false;
    }

    @Override
    public void onAllViewsStopped() {
        this.paused = true;
    }

    /**
     * Pauses the downloader and drops every pending URL. inFlightUrls is left as it is.
     */
    @Override
    public void onClearAppData() {
        this.paused = true;
        ReentrantLockWrapper lock = this.pendingLock;
        lock.acquire();
        try {
            this.pendingUrls.clear();
        } finally {
            lock.release();
        }
    }
}
