/*
 * Turns an incoming action type into a runnable JGOAction for Zaplox reservation lookup, check-in,
 * check-out, refresh, door unlocking and folio display, leaving all vendor work to abstract
 * suspend members that a concrete subclass supplies. Each branch reads positional values from the
 * params, rejects a null or blank ID by logging an error, and otherwise either calls an abstract
 * member inline or wraps it in a task. Check-in and check-out share one order: fetch the
 * reservation, run the vendor operation, store the converted result, then report the event. Action
 * types not listed give no action.
 */
package com.calreren.sdk.integration.zaplox

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOAction
import com.calreren.sdk.actiondata.JGOActionType.*
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.JGOExtension
import com.calreren.sdk.infra.info
import com.calreren.sdk.infra.error
import com.calreren.sdk.infra.JGOAccessLevel
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.zaplox.standin.ZaploxReservation
import kotlinx.datetime.LocalDate
import com.calreren.sdk.network.toDate
import com.calreren.sdk.network.toStr
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.ui.Message
import com.calreren.sdk.ui.tasks.launchTask

/**
 * Subclasses supply the executor, permission request and Zaplox calls; this class only routes and
 * validates.
 */
abstract class JGOZaploxExtension : JGOExtension {

    /**
     * Returns null for any action type outside the Zaplox set handled below.
     */
    override fun getAction(params: ActionParams): Action? {
        return when (params.actionType) {
            ZAPLOX_REFRESH_RESERVATIONS -> JGOAction {
                logger.info("JGOZaplox") { "Refreshing reservations..." }
                // refreshKeys runs only after refreshReservations returns, and not at all if it
                // throws, because both share one sequential task.
                tasks.launchTask {
                    refreshReservations()
                    refreshKeys()
                }
            }
            ZAPLOX_FIND_RESERVATION -> JGOAction {
                // Values are positional: index 0 is the booking reference, 1 the last name, 2 the
                // arrival date read in the app's configured time zone.
                val reference = params.getValue(0).toStr()
                val lastName = params.getValue(1).toStr()
                val date = params.getValue(2).toDate(params.context.runtime.app.config.timeZone)
                logger.info("JGOZaplox") { "Finding reservation, reference: $reference, last name: $lastName..." }
                try {
                    // Runs inline rather than in a task, so the action waits for the lookup; a
                    // non-empty result triggers nothing further here.
                    val reservations = findReservation(reference, lastName, date)
                    if (reservations.isEmpty()) {
                        dialogs.show(
                            Message(
                                message = if (reference.isNullOrBlank() || lastName.isNullOrBlank()) {
                                    "Please fill out the missing fields"
                                } else {
                                    "We couldn't find reservation #$reference with last name '$lastName'"
                                },
                                title = "No Reservation Found"
                            )
                        )
                    }
                } catch (e: JGOZaploxException) {
                    // Tell the user what went wrong, then let the action fail
                    if (reference.isNullOrBlank() || lastName.isNullOrBlank()) {
                        // A failure with a blank field is presented as missing input rather than
                        // as a generic error.
                        dialogs.show(
                            Message(
                                message = "Please fill in the missing fields and try again.",
                                title = "No Reservation Found"
                            )
                        )
                    } else {
                        dialogs.show(
                            Message(
                                message = "An unexpected error occurred. Please try again later.",
                                title = "Error"
                            )
                        )
                    }
                    // Only JGOZaploxException is caught; any other exception leaves the action
                    // with no dialog.
                    throw e
                }
            }
            ZAPLOX_CHECKIN -> JGOAction {
                val reservationId = params.getValue(0).toStr()
                // A null or blank ID only logs; no task is launched.
                if (!reservationId.isNullOrBlank()) {
                    logger.info("JGOZaplox") { "Checking in reservation: $reservationId..." }
                    // Wrapped in launchZaploxTask so a Zaplox failure during fetch, check-in or
                    // storing is reported instead of escaping the task.
                    launchZaploxTask {
                        val reservation = getReservation(
                            reservationId,
                            JGOZaploxManagerAdapter.CachePolicy.CACHED_ELSE_NETWORKED
                        )
                        // The checked-in object is converted back with toReservation before being
                        // stored, and the report is sent only after storing succeeds.
                        val checkedIn = reservation.checkIn()
                        updateReservation(checkedIn.toReservation())
                        logger.info("JGOZaplox") { "Completed checking in reservation: $reservationId" }
                        report.report(JGOReportEventType.ZAPLOX_CHECKIN, "Checked in")
                    }
                } else {
                    logger.error("JGOZaplox", null) { "Missing reservation ID" }
                }
            }
            // Mirrors check-in, but calls checkOut and reports ZAPLOX_CHECKOUT.
            ZAPLOX_CHECKOUT -> JGOAction {
                val reservationId = params.getValue(0).toStr()
                if (!reservationId.isNullOrBlank()) {
                    logger.info("JGOZaplox") { "Checking out reservation: $reservationId..." }
                    launchZaploxTask {
                        val reservation = getReservation(
                            reservationId,
                            JGOZaploxManagerAdapter.CachePolicy.CACHED_ELSE_NETWORKED
                        )
                        val checkedOut = reservation.checkOut()
                        updateReservation(checkedOut.toReservation())
                        logger.info("JGOZaplox") { "Completed checking out reservation: $reservationId" }
                        report.report(JGOReportEventType.ZAPLOX_CHECKOUT, "Checked out")
                    }
                } else {
                    logger.error("JGOZaplox", null) { "Missing reservation ID" }
                }
            }
            ZAPLOX_REFRESH_RESERVATION -> JGOAction {
                val id = params.getValue(0).toStr()
                if (!id.isNullOrBlank()) {
                    // Called directly without launchZaploxTask, so any exception it throws reaches
                    // the action itself.
                    refreshReservation(id)
                } else {
                    logger.error("JGOZaplox", null) { "Missing reservation ID" }
                }
            }
            ZAPLOX_UNLOCK -> JGOAction {
                val id = params.getValue(0).toStr()
                if (!id.isNullOrBlank()) {
                    // Permission is requested on every unlock; without foreground access the
                    // unlock is skipped and only logged.
                    if (requestNotificationPermission().includesForegroundAccess) {
                        unlock(id)
                    } else {
                        logger.error("JGOZaplox", null) { "Notification permission is required" }
                    }
                } else {
                    logger.error("JGOZaplox", null) { "Missing reservation ID" }
                }
            }
            // Same permission gate as ZAPLOX_UNLOCK, but keyed by a key ID rather than a
            // reservation ID.
            ZAPLOX_UNLOCK_KEY -> JGOAction {
                val id = params.getValue(0).toStr()
                if (!id.isNullOrBlank()) {
                    if (requestNotificationPermission().includesForegroundAccess) {
                        unlockKey(id)
                    } else {
                        logger.error("JGOZaplox", null) { "Notification permission is required" }
                    }
                } else {
                    logger.error("JGOZaplox", null) { "Missing key ID" }
                }
            }
            ZAPLOX_STOP_UNLOCK -> JGOAction {
                // Takes no parameters and needs neither an ID nor a permission check.
                stopUnlock()
            }
            ZAPLOX_FOLIO -> JGOAction {
                val reservationId = params.getValue(0).toStr()
                if (!reservationId.isNullOrBlank()) {
                    logger.info("JGOZaplox") { "Getting folio for reservation: $reservationId..." }
                    // The folio is shown for whatever reservation getReservation returns, which
                    // may come from the cache.
                    launchZaploxTask {
                        val reservation = getReservation(
                            reservationId,
                            JGOZaploxManagerAdapter.CachePolicy.CACHED_ELSE_NETWORKED
                        )
                        showFolio(reservation)
                    }
                } else {
                    logger.error("JGOZaplox", null) { "Missing reservation ID" }
                }
            }
            else -> null
        }
    }

    /**
     * This extension offers no share action or embed, and it ignores web messages.
     */
    override fun getShareAction(): Function2<*, *, *>? = null
    override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null
    override fun onWebMessage(map: Map<String, Any?>) {}

    // What a concrete Zaplox extension provides over the vendor SDK.

    /** The executor ZAPLOX_REFRESH_RESERVATIONS launches its refresh on. */
    abstract val tasks: TaskExecutor

    /**
     * Used only by ZAPLOX_REFRESH_RESERVATIONS, where it runs before refreshKeys.
     */
    abstract suspend fun refreshReservations()

    abstract suspend fun refreshKeys()

    /** The reservations matching [reference], [lastName] and arrival [date]; empty when none. */
    abstract suspend fun findReservation(reference: String?, lastName: String?, date: LocalDate?): List<ZaploxReservation>

    /**
     * Every caller in this class passes CACHED_ELSE_NETWORKED.
     */
    abstract suspend fun getReservation(reservationId: String, cachePolicy: JGOZaploxManagerAdapter.CachePolicy): ZaploxReservation

    /** Stores [reservation] after a check-in or check-out. */
    abstract suspend fun updateReservation(reservation: ZaploxReservation)

    /**
     * Receives an ID that has already been checked as non-blank.
     */
    abstract suspend fun refreshReservation(reservationId: String)

    /** Asks for notification access; unlocking needs foreground access. */
    abstract suspend fun requestNotificationPermission(): JGOAccessLevel

    /**
     * Called only after a non-blank reservation ID and foreground notification access are both
     * confirmed.
     */
    abstract suspend fun unlock(reservationId: String)

    abstract suspend fun unlockKey(keyId: String)

    abstract suspend fun stopUnlock()

    /**
     * Receives a reservation already fetched with the cached-else-networked policy.
     */
    abstract suspend fun showFolio(reservation: ZaploxReservation)

    /** Runs [block] as a task; a JGOZaploxException it throws is reported rather than thrown on. */
    abstract fun launchZaploxTask(block: suspend () -> Unit)

    companion object
}
