/*
 * Routes app lifecycle callbacks to one of several owner objects, choosing the behaviour by
 * classId and casting target to the matching type. On resume, owner 0 restarts observing for each
 * known scene URL and owner 2 clears its same-device flag. Stopping views and clearing data pass
 * owner scopes to s_2.t along with a cancellation exception and reset fetch flags. When data is
 * cleared for owner 3, the prefetch queue's failed and visited template sets are also emptied. A
 * classId with no branch in a callback returns without effect.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.infra.LifecycleListener;

import java.util.Set;
import java.util.concurrent.CancellationException;

// One listener class shared by several owners; classId tells which owner type target is.
public final class LifecycleDispatcher extends LifecycleListener {
    
    public final int classId;

    
    public final Object target;

    
    /**
     * classId must match target's type: 0 EventSourceMonitor, 1 FencesDownloader, 2 the network
     * queue (CalrerenNetworkQueue, whose request headers hold the same-device flag), 3
     * SceneDownloadQueue.
     */
    public LifecycleDispatcher(Object target, int classId) {
        super();
        this.classId = classId;
        this.target = target;
    }

    /**
     * Does nothing for any classId.
     */
    @Override
    public void onViewStarted() {
    }

    @Override
    public void onContentResumed() {

        switch (classId) {

            case 0: {
                EventSourceMonitor monitor = (EventSourceMonitor) this.target;
                // Only the key-set copy is made under urlLock. Logging and launching each key
                // run after the lock is released.
                ReentrantLockWrapper lock = monitor.urlLock;
                lock.acquire();
                Set keys;
                try {
                    // LinkedHashSet keeps the iteration order of the sceneUrls key set in the
                    // copy.
                    keys = new java.util.LinkedHashSet(monitor.sceneUrls.keySet());
                } finally {
                    lock.release();
                }
                for (String sourceKey : (Set<String>) keys) {
                    monitor.logger.debug("JGOEventSourceMonitor", null, new ContentResumedLog(sourceKey));
                    StartObservingIfNeededKt.launchObserving(monitor, sourceKey);
                }
                return;
            }
            // Every callback for this owner, even resume, clears the same-device flag.
            case 2:
                ((CalrerenNetworkQueue) this.target).getLocationTracker().sameDevice = false;
                return;
            default:
                return;
        }
    }

    @Override
    public void onAllViewsStopped() {

        switch (classId) {

            case 0:
                // Owner 0's scope is passed to s_2.t with a TemporaryCancellationException, unlike
                // the plain CancellationException used for owners 1 and 3.
                com.ibm.icu.impl.s_2.t(((EventSourceMonitor) this.target).scope,
                        new TemporaryCancellationException("View stopped"));
                return;
            // For owner 1, stopping views only resets isFetching; its scope is passed to s_2.t
            // only when app data is cleared.
            case 1:
                ((FencesDownloader) this.target).isFetching = false;
                return;
            case 2:
                ((CalrerenNetworkQueue) this.target).getLocationTracker().sameDevice = false;
                return;

            // Reached for classId 3 and for any value outside 0 to 2. The cast requires target to
            // be a SceneDownloadQueue.
            default: {
                SceneDownloadQueue queue = (SceneDownloadQueue) this.target;
                CancellationException x = new CancellationException("JGOSceneDownloadQueue.stopFetchingScenes() was called");
                com.ibm.icu.impl.s_2.t(queue.scope, x);
                return;
            }
        }
    }

    @Override
    public void onClearAppData() {

        switch (classId) {

            // Owner 1's scope is passed to s_2.t before isFetching is reset.
            case 1: {
                FencesDownloader downloader = (FencesDownloader) this.target;
                CancellationException x = new CancellationException("JGOFencesDownloader.cancelRequests()");
                com.ibm.icu.impl.s_2.t(downloader.scope, x);
                downloader.isFetching = false;
                return;
            }
            case 2:
                ((CalrerenNetworkQueue) this.target).getLocationTracker().sameDevice = false;
                return;
            case 3: {
                SceneDownloadQueue queue = (SceneDownloadQueue) this.target;

                CancellationException x = new CancellationException("JGOSceneDownloadQueue.stopFetchingScenes() was called");
                com.ibm.icu.impl.s_2.t(queue.scope, x);
                // Both template sets are cleared inside one locked section of the prefetch queue's
                // mutex, after the scope hand-off.
                PrefetchQueue q = queue.prefetchQueue;
                ReentrantLockWrapper mutex = q.mutex;
                mutex.acquire();
                try {
                    q.failedTemplates.clear();
                    q.visitedTemplates.clear();
                }
                finally {
                    mutex.release();
                }

                return;
            }
            // classId 0 and any unknown value have nothing to clear here.
            default:
                return;
        }
    }
}
