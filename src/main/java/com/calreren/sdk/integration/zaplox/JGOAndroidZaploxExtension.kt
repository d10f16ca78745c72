/*
 * Binds JGOZaploxExtension's operations to ZaploxManager. Most SDK calls go through zaplox, which
 * turns a ZaploxException into a JGOZaploxException. launchZaploxTask runs a block on the base
 * task executor, where that exception is logged and reported instead of escaping. The notification
 * permission is requested through the app permissions rather than the SDK. The folio needs an
 * activity in front.
 */
package com.calreren.sdk.integration.zaplox

import androidx.annotation.Keep
import com.calreren.sdk.infra.AndroidExtensionContext
import com.calreren.sdk.infra.JGOAccessLevel
import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.infra.error
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.ui.tasks.launchTask
import com.zaplox.standin.ZaploxException
import com.zaplox.standin.ZaploxManager
import com.zaplox.standin.ZaploxReservation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/**
 * The Zaplox extension that JGOAndroidExtensions loads by name: JGOZaploxExtension's actions over
 * the Zaplox SDK's manager (a stand-in, stubs/zaplox). The SDK's failures reach the actions as
 * JGOZaploxException.
 */
@Keep
class JGOAndroidZaploxExtension(private val context: AndroidExtensionContext) : JGOZaploxExtension() {
    override val tasks: TaskExecutor get() = context.base.taskExecutor

    override suspend fun refreshReservations() = zaplox { ZaploxManager.refreshReservations() }

    override suspend fun refreshKeys() = zaplox { ZaploxManager.refreshKeys() }

    /**
     * A null date stays null; otherwise the kotlinx LocalDate is turned into a java.time LocalDate
     * for the SDK.
     */
    override suspend fun findReservation(reference: String?, lastName: String?, date: LocalDate?): List<ZaploxReservation> =
        zaplox { ZaploxManager.findReservation(reference, lastName, date?.toJavaLocalDate()) }

    override suspend fun getReservation(
        reservationId: String,
        cachePolicy: JGOZaploxManagerAdapter.CachePolicy,
    ): ZaploxReservation = zaplox {
        // The SDK takes a flag that is true only for CACHED_ELSE_NETWORKED, so NETWORK_ELSE_CACHED
        // passes false.
        ZaploxManager.getReservation(reservationId, cachePolicy == JGOZaploxManagerAdapter.CachePolicy.CACHED_ELSE_NETWORKED)
    }

    override suspend fun updateReservation(reservation: ZaploxReservation) =
        zaplox { ZaploxManager.updateReservation(reservation) }

    override suspend fun refreshReservation(reservationId: String) =
        zaplox { ZaploxManager.refreshReservation(reservationId) }

    /**
     * Not wrapped by zaplox because no SDK call is made; the result is the access level the
     * permission request settles on.
     */
    override suspend fun requestNotificationPermission(): JGOAccessLevel =
        context.base.appPermissions.awaitPermissionRequest(JGOAppPermission.NOTIFICATIONS)

    override suspend fun unlock(reservationId: String) = zaplox { ZaploxManager.unlock(reservationId) }

    override suspend fun unlockKey(keyId: String) = zaplox { ZaploxManager.unlockKey(keyId) }

    override suspend fun stopUnlock() = zaplox { ZaploxManager.stopUnlock() }

    /** Shown over the current activity, on the main thread; with no activity in front it is dropped. */
    override suspend fun showFolio(reservation: ZaploxReservation) {
        val activity = context.activityInteractor.activity ?: return
        // The activity is read before the switch to the main dispatcher, so the folio opens over
        // the activity that was in front when the call began.
        withContext(Dispatchers.Main) { ZaploxManager.showFolio(activity, reservation) }
    }

    override fun launchZaploxTask(block: suspend () -> Unit) {
        // Only JGOZaploxException is caught here; any other exception, cancellation included,
        // propagates out of the launched block.
        tasks.launchTask {
            try {
                block()
            } catch (e: JGOZaploxException) {
                // The SDK's error code goes to the log and its message to the report, so each
                // record keeps a different detail.
                context.base.logger.error(TAG, e) { "Zaplox call failed: ${e.errorCode}" }
                context.base.reportManager.logError(JGOReportEventType.ERROR, "Zaplox: ${e.message}")
            }
        }
    }

    /** Runs a Zaplox SDK call; its failure becomes a JGOZaploxException with the SDK's code. */
    private inline fun <T> zaplox(call: () -> T): T = try {
        call()
    } catch (e: ZaploxException) {
        // When the SDK gives no message, the code also serves as the message. For example, code
        // "X" with a null message yields message "X".
        throw JGOZaploxException(e.code, e.message ?: e.code)
    }

    private companion object {
        const val TAG = "JGOZaplox"
    }
}
