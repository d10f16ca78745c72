/*
 * Maps Virdee action types to invokers that check their parameters, prepare the Virdee SDK and
 * then hand off to abstract hooks that a subclass supplies. getAction picks a branch by action
 * type, and each branch reads its string parameters by position. A missing or blank parameter is
 * reported through onInvalidParameter and ends the invoker. Then prepareSdk runs, and a false
 * result ends it with onSdkUnavailable. Only after both checks does a branch call its hook, so
 * hooks may assume valid input and a ready SDK.
 */
package com.calreren.sdk.integration.virdee

import android.content.Intent
import com.calreren.sdk.actiondata.Action as JGOAction
import com.calreren.sdk.actiondata.ActionInvoker as JGOActionInvoker
import com.calreren.sdk.actiondata.ActionParams as JGOActionParams
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOActionType.VIRDEE_FIND_RESERVATION
import com.calreren.sdk.actiondata.JGOActionType.VIRDEE_LAUNCH_CHECKIN
import com.calreren.sdk.actiondata.JGOActionType.VIRDEE_LAUNCH_CHECKOUT
import com.calreren.sdk.actiondata.JGOActionType.VIRDEE_LAUNCH_FOLIO
import com.calreren.sdk.actiondata.JGOActionType.VIRDEE_LAUNCH_KEY
import com.calreren.sdk.actiondata.JGOActionType.VIRDEE_LAUNCH_USER_INFORMATION
import com.calreren.sdk.actiondata.JGOActionType.VIRDEE_REFRESH_RESERVATION
import com.calreren.sdk.actiondata.JGOActionType.VIRDEE_REFRESH_RESERVATIONS
import com.calreren.sdk.infra.ActionHost.Embed as IJGOShowOverlayBox
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.JGOActionHost
import com.calreren.sdk.infra.JGOShareAction
import com.calreren.sdk.network.asString

/**
 * Subclasses implement only the protected hooks; the four host overrides below are final, so
 * routing and validation cannot be changed by a subclass.
 */
abstract class JGOVirdeeExtension : JGOActionHost {

    /** Reports a required action parameter that is missing or blank. */
    protected abstract fun onInvalidParameter()

    /** Prepares the Virdee SDK and tells whether it can be used. */
    protected abstract suspend fun prepareSdk(): Boolean

    /** Reports that the Virdee SDK could not be prepared. */
    protected abstract fun onSdkUnavailable()

    /**
     * Called only after both values are non-blank and prepareSdk returned true.
     */
    protected abstract suspend fun findReservation(shopName: String, reservationNumber: String)

    /** Builds the SnapMobile screen matching the given launch action. */
    protected abstract suspend fun snapMobileIntent(shopName: String, actionType: JGOActionType): Intent

    /**
     * Receives the intent that snapMobileIntent built for the same launch action, immediately
     * after it is built.
     */
    protected abstract suspend fun launchSnapMobile(intent: Intent)

    /**
     * The hash comes from parameter position 0 and has already been checked as non-blank.
     */
    protected abstract suspend fun refreshReservation(reservationHash: String)

    /**
     * The action behind this hook takes no parameters, so its branch skips validation and goes
     * straight to SDK preparation.
     */
    protected abstract suspend fun refreshReservations()

    final override fun getShareAction(): JGOShareAction? = null
    final override fun onWebMessage(map: Map<String, Any?>) {}

    /**
     * No embed is offered for any embed type.
     */
    final override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): IJGOShowOverlayBox? = null

    final override fun getAction(params: JGOActionParams): JGOAction? =
        when (params.actionType) {
            VIRDEE_LAUNCH_USER_INFORMATION,
            VIRDEE_LAUNCH_CHECKIN,
            VIRDEE_LAUNCH_CHECKOUT,
            VIRDEE_LAUNCH_KEY,
            VIRDEE_LAUNCH_FOLIO -> {
                JGOActionInvoker {
                    // Position 0 holds the shop name. A null or blank value ends the invoker
                    // through onInvalidParameter before the SDK is touched, because the Elvis
                    // return exits the lambda with that call's result.
                    val shopName = params.box(0).asString()?.takeUnless(String::isBlank)
                        ?: return@JGOActionInvoker onInvalidParameter()
                    if (!prepareSdk()) return@JGOActionInvoker onSdkUnavailable()
                    // Only the five launch types reach this line, so snapMobileIntent is called
                    // only with those types.
                    val intent = snapMobileIntent(shopName, params.actionType)
                    launchSnapMobile(intent)
                }
            }

            VIRDEE_FIND_RESERVATION -> {
                JGOActionInvoker {
                    val shopName = params.box(0).asString()?.takeUnless(String::isBlank)
                        ?: return@JGOActionInvoker onInvalidParameter()
                    // Both values are checked before prepareSdk. For example, a valid shop name
                    // with a blank reservation number at position 1 stops the invoker without
                    // preparing the SDK.
                    val reservationNumber = params.box(1).asString()?.takeUnless(String::isBlank)
                        ?: return@JGOActionInvoker onInvalidParameter()
                    if (!prepareSdk()) return@JGOActionInvoker onSdkUnavailable()
                    findReservation(shopName, reservationNumber)
                }
            }

            VIRDEE_REFRESH_RESERVATION -> {
                JGOActionInvoker {
                    val reservationHash = params.box(0).asString()?.takeUnless(String::isBlank)
                        ?: return@JGOActionInvoker onInvalidParameter()
                    if (!prepareSdk()) return@JGOActionInvoker onSdkUnavailable()
                    refreshReservation(reservationHash)
                }
            }

            VIRDEE_REFRESH_RESERVATIONS -> {
                JGOActionInvoker {
                    if (!prepareSdk()) return@JGOActionInvoker onSdkUnavailable()
                    refreshReservations()
                }
            }

            else -> null
        }

    /**
     * An empty companion object whose internal visibility limits its use to this module.
     */
    internal companion object
}
