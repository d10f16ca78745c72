/*
 * Binds JGOVirdeeExtension's hooks to SnapMobile calls. The SDK is prepared with the application
 * context. Both warnings go to the base logger under TAG. Each launch action type is turned into a
 * SnapMobile screen name, which builds the intent that launchSnapMobile later starts.
 */
package com.calreren.sdk.integration.virdee

import android.content.Intent
import androidx.annotation.Keep
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.infra.AndroidExtensionContext
import com.calreren.sdk.infra.warn
import com.virdee.standin.SnapMobile

/**
 * The Virdee extension that JGOAndroidExtensions loads by name: JGOVirdeeExtension's actions over
 * the SnapMobile SDK (a stand-in, stubs/virdee).
 */
@Keep
class JGOAndroidVirdeeExtension(private val context: AndroidExtensionContext) : JGOVirdeeExtension() {
    /**
     * The message is built lazily by the lambda and does not name which parameter was missing or
     * blank.
     */
    override fun onInvalidParameter() {
        context.base.logger.warn(TAG) { "Missing or blank parameter" }
    }

    override suspend fun prepareSdk(): Boolean = SnapMobile.prepare(context.appContext)

    override fun onSdkUnavailable() {
        context.base.logger.warn(TAG) { "SnapMobile SDK is not available" }
    }

    override suspend fun findReservation(shopName: String, reservationNumber: String) {
        SnapMobile.findReservation(shopName, reservationNumber)
    }

    override suspend fun snapMobileIntent(shopName: String, actionType: JGOActionType): Intent =
        SnapMobile.screenIntent(
            shopName,
            when (actionType) {
                // Only these four action types get their own screen; every other action type falls
                // back to "user_information".
                JGOActionType.VIRDEE_LAUNCH_CHECKIN -> "checkin"
                JGOActionType.VIRDEE_LAUNCH_CHECKOUT -> "checkout"
                JGOActionType.VIRDEE_LAUNCH_KEY -> "key"
                JGOActionType.VIRDEE_LAUNCH_FOLIO -> "folio"
                else -> "user_information"
            },
        )

    override suspend fun launchSnapMobile(intent: Intent) {
        SnapMobile.launch(intent)
    }

    override suspend fun refreshReservation(reservationHash: String) {
        SnapMobile.refreshReservation(reservationHash)
    }

    override suspend fun refreshReservations() {
        SnapMobile.refreshReservations()
    }

    /**
     * Shared by both warnings so they can be filtered together in the log.
     */
    private companion object {
        const val TAG = "JGOVirdee"
    }
}
