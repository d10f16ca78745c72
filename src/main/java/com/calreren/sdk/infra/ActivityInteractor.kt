package com.calreren.sdk.infra

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.calreren.sdk.android.ReentrantLockWrapper
import com.calreren.sdk.util.Observable
import com.calreren.sdk.util.ThreadPool
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CopyOnWriteArrayList
import com.calreren.sdk.infra.onActivityResult as deliverActivityResult

/** The name some callers use for [ActivityInteractor]. */
typealias JGOAndroidActivityInteractor = ActivityInteractor

/**
 * Connects the SDK to the app's current activity: which activity is shown (the main activity
 * delegate sets [currentActivity] and posts it on [activityChanges]), activity results and
 * permission results.
 *
 * One activity result can be awaited at a time ([launchForResult]); starting another cancels the
 * one waiting.
 */
class ActivityInteractor(
    val application: Application,
    val logger: AppLogger,
    val threads: ThreadPool,
) {
    /** The activity currently shown, or null. */
    @JvmField
    var currentActivity: Activity? = null

    /** Posts each new current activity. */
    @JvmField
    val activityChanges = Observable()

    /** Posts each ActivityPermissionResult the activity receives. */
    @JvmField
    val permissionResults = Observable()

    /** The permission results under the name PermissionManager subscribes to (its PermissionResultListener). */
    @JvmField
    val resumed = permissionResults

    /** Called with (requestCode, resultCode, data) for every activity result. */
    @JvmField
    val activityResultListeners: MutableList<(Int, Int, Intent?) -> Unit> = CopyOnWriteArrayList()

    /** Guards [pendingJob]. */
    @JvmField
    val lock = ReentrantLockWrapper()

    /** The caller of [launchForResult] waiting for its result, if any. */
    @JvmField
    var pendingJob: CancellableContinuation<ActivityResult>? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The current activity (the Kotlin callers' name). */
    val activity: Activity?
        get() = currentActivity

    /** A context for system services: the current activity, else the application. */
    val context: Context?
        get() = currentActivity ?: application

    /**
     * Runs [start] with the request code to start an activity for its result, then suspends until
     * [onActivityResult] delivers that result.
     */
    suspend fun launchForResult(start: (requestCode: Int) -> Unit): ActivityResult =
        suspendCancellableCoroutine { cont ->
            lock.lock()
            val previous = try {
                val previous = pendingJob
                pendingJob = cont
                previous
            } finally {
                lock.unlock()
            }
            previous?.cancel()
            cont.invokeOnCancellation {
                lock.lock()
                try {
                    if (pendingJob === cont) pendingJob = null
                } finally {
                    lock.unlock()
                }
            }
            try {
                start(REQUEST_CODE)
            } catch (t: Throwable) {
                cont.cancel(t)
            }
        }

    /**
     * Called by the activity for each result: tells the listeners, then hands the result to the
     * caller waiting in [launchForResult].
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultListeners.forEach { it(requestCode, resultCode, data) }
        scope.launch { deliverActivityResult(ActivityResult(resultCode, data)) }
    }

    companion object {
        /** The request code [launchForResult] starts activities with. */
        const val REQUEST_CODE = 0x4A47
    }
}
