/*
 * A Runnable that uses a fixed tag to pick one of many deferred actions on an otherwise unrelated
 * target. The actions include invalidating a menu, running a pending fully-drawn report, sending
 * process-wide pause and stop, notifying animation-result listeners, counting down codec flushes,
 * releasing media sessions, settling a side sheet and persisting a queue to shared preferences.
 * Each case casts target to the type it needs, so tag and target must agree. Any tag without its
 * own case runs the default branch on an interactor.
 */
package androidx.activity;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatConstants;
import androidx.appcompat.app.FencesTrigger;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.WrappedValue;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.EventSourceFactory;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.PreacquiredSessionReference;
import com.google.android.exoplayer2.drm.ReleasableSession;
import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecCallback;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadTask;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.StateSettlingTracker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.firebase.installations.FirebaseInstallations;
import com.calreren.sdk.android.ui.view.DestinationWebView;

import java.util.ArrayDeque;
import java.util.ArrayList;

import coil.network.NetworkConstants;
import interactor.AndroidActivityInteractor;
import logging.Logger;
import messaging.BindRequest;
import messaging.SharedPreferencesQueue;
import runtime.Intrinsics;

public final class TaggedRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int tag;
    public final Object target;

    public TaggedRunnable(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * While the task's result is still null nothing happens. A non-null value goes to the success
     * listeners. Otherwise the exception goes to every failure listener, or is logged as a warning
     * when there are none.
     */
    private final void notifyLottieListeners() {
        LottieTask task = (LottieTask) this.target;
        LottieResult result = task.result;
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                task.notifySuccessListeners(value);
                return;
            }
            Throwable th = result.exception;
            synchronized (task) {
                // The listeners are copied under the task's lock, so a listener that adds or
                // removes listeners during onResult does not disturb the loop.
                ArrayList arrayList = new ArrayList(task.failureListeners);
                if (arrayList.isEmpty()) {
                    Logger.warning("Lottie encountered an error but no failure listener was added:", th);
                } else {
                    for (LottieListener listener : (ArrayList<LottieListener>) arrayList) {
                        listener.onResult(th);
                    }
                }
            }
        }
    }

    /**
     * Each completed flush decrements the pending count under the lock. Only exactly zero triggers
     * the internal flush, and a count below zero records an IllegalStateException. For example,
     * with two queued flushes the first run leaves 1 and does nothing, and the second reaches 0
     * and flushes. After shutdown the call is ignored.
     */
    private final void onFlushCompleted() {
        AsynchronousMediaCodecCallback callback = (AsynchronousMediaCodecCallback) this.target;
        synchronized (callback.lock) {
            if (!callback.shutDown) {
                long j = callback.pendingFlushCount - 1;
                callback.pendingFlushCount = j;
                if (j <= 0) {
                    if (j < 0) {
                        callback.setInternalException(new IllegalStateException());
                    } else {
                        callback.flushInternal();
                    }
                }
            }
        }
    }

    /**
     * Rewrites the whole queue as one string under queueName, with each item followed by the
     * separator. For example, items a and b with separator ',' are stored as "a,b,". The queue's
     * lock is held throughout, so the snapshot can't change mid-write, and commit writes
     * synchronously.
     */
    private final void syncQueueToPreferences() {
        SharedPreferencesQueue queue = (SharedPreferencesQueue) this.target;
        synchronized (queue.internalQueue) {
            SharedPreferences.Editor edit = queue.sharedPreferences.edit();
            String str = queue.queueName;
            StringBuilder sb = new StringBuilder();
            for (String item : (ArrayDeque<String>) queue.internalQueue) {
                sb.append(item);
                sb.append(queue.itemSeparator);
            }
            edit.putString(str, sb.toString()).commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        // The tag is final, so a posted instance performs the same action every time it runs.
        switch (this.tag) {
            case 0:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            case 1:
                ReportFullyDrawnExecutor reportFullyDrawnExecutor = (ReportFullyDrawnExecutor) obj;
                // Runs the executor's pending task at most once and then clears it. If nothing is
                // pending, there is nothing to do.
                Runnable runnable = reportFullyDrawnExecutor.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    reportFullyDrawnExecutor.pendingRunnable = null;
                    return;
                }
                return;
            case 2:
                FontLoader.runDeferred((FontLoader) obj);
                return;
            case 4:
                RippleHostView.resetRippleState((RippleHostView) obj);
                return;
            case 5:
                WrappedValue.processPending((WrappedValue) obj);
                return;
            case 6:
                // Sends ON_PAUSE when no activity is resumed. ON_STOP follows only when none is
                // started and a pause has already been sent, so a stop is never sent before a
                // pause.
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) obj;
                ProcessLifecycleOwner instance = ProcessLifecycleOwner.newInstance;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int i = owner.resumedCounter;
                LifecycleRegistry registry = owner.registry;
                if (i == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle$Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle$Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            case 7:
                notifyLottieListeners();
                return;
            case 8:
                WorkInitializer.scheduleAll((WorkInitializer) obj);
                return;
            case 9:
                EventSourceFactory eventSourceFactory = (EventSourceFactory) obj;
                int c = AppCompatConstants.marker;
                eventSourceFactory.update();
                return;
            case 10:
                DefaultAnalyticsCollector.releaseDeferred((DefaultAnalyticsCollector) obj);
                return;
            case 11:
                PreacquiredSessionReference reference = (PreacquiredSessionReference) obj;
                // The isReleased flag makes any later run a no-op, so the session is released and
                // unregistered from its manager at most once. A null session is only unregistered.
                if (!reference.isReleased) {
                    DrmSession session = reference.session;
                    if (session != null) {
                        session.release(reference.eventDispatcher);
                    }
                    reference.sessionManager.preacquiredSessionReferences.remove(reference);
                    reference.isReleased = true;
                }
                return;
            case 12:
                ((ReleasableSession) obj).release(null);
                return;
            case 13:
                onFlushCompleted();
                return;
            case 14:
                DownloadHelper.notifyPrepared((DownloadHelper) obj);
                return;
            case 15:
                ((DownloadTask) obj).finish();
                return;
            case 16:
                DefaultTimeBar.stopScrubbingDeferred((DefaultTimeBar) obj);
                return;
            case 17:
                StyledPlayerControlView.refreshProgress((StyledPlayerControlView) obj);
                return;
            case 18:
                SphericalGLSurfaceView.releaseSurfaceDeferred((SphericalGLSurfaceView) obj);
                return;
            case 20:
                SearchBar.startPendingAnimation((SearchBar) obj);
                return;
            case 21:
                StateSettlingTracker tracker = (StateSettlingTracker) obj;
                // The posted flag is cleared first so that continueSettlingToState can post again.
                // While the drag helper still has steps, settling continues toward targetState.
                // Once it is finished or absent, a sheet whose state is 2 is moved to targetState.
                tracker.isContinueSettlingRunnablePosted = false;
                SideSheetBehavior sideSheetBehavior = tracker.behavior;
                if (sideSheetBehavior.viewDragHelper == null || !sideSheetBehavior.viewDragHelper.settleStep()) {
                    int i2 = sideSheetBehavior.state;
                    if (i2 == 2) {
                        sideSheetBehavior.setStateInternal(tracker.targetState);
                        return;
                    }
                    return;
                }
                tracker.continueSettlingToState(tracker.targetState);
                return;
            case 22:
                ((ClearTextEndIconDelegate) obj).animateIcon(true);
                return;
            case 23:
                DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) obj;
                // The end icon's checked state and the dirty flag both follow whether the dropdown
                // popup is showing at this moment.
                boolean isPopupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setEndIconChecked(isPopupShowing);
                delegate.dropdownPopupDirty = isPopupShowing;
                return;
            case 24:
                FirebaseInstallations installations = (FirebaseInstallations) obj;
                Object obj2 = FirebaseInstallations.lockGenerateFid;
                installations.doRegistrationOrRefresh(false);
                return;
            case 25:
                syncQueueToPreferences();
                return;
            case 26:
                // trySetResult returns false rather than throwing if the task has already
                // completed, so a repeated run is harmless.
                BindRequest bindRequest = (BindRequest) obj;
                bindRequest.intent.getAction();
                bindRequest.taskCompletionSource.trySetResult(null);
                return;
            case 27:
                DestinationWebView webView = (DestinationWebView) obj;
                int i3 = NetworkConstants.marker;
                Intrinsics.checkNotNullParameter(webView, "this$0");
                // Loads the pending destination only while the page is still blank and the view is
                // not destroyed, so a page that has already navigated is not replaced.
                if (Intrinsics.areEqual(webView.getUrl(), "about:blank") && !webView.destroyed) {
                    webView.loadPendingDestination();
                    return;
                }
                return;
            default:
                // Every tag not matched above ends up here, and target must be a FencesTrigger
                // whose interactor is an AndroidActivityInteractor.
                AndroidActivityInteractor.runPending((AndroidActivityInteractor) ((FencesTrigger) obj).interactor);
                return;
        }
    }
}
