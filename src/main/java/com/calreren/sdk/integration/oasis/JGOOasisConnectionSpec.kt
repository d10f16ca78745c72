/*
 * Defines a FlowRedux state machine for an Oasis connection. From Idle, Connect scans for the
 * nearest beacon and PairWithCode goes straight to Connecting with the given passcode. Connecting
 * submits the pairing, and a session then moves between in-range and out-of-range states until a
 * Disconnect or a walkaway timeout leads to Disconnecting. Each step is an onEnter block that
 * calls connection.dependencies and ends by overriding the state. Every failure returns to Idle
 * with an IdleReason.
 */
package com.calreren.sdk.integration.oasis

import com.freeletics.flowredux.dsl.ExecutionPolicy
import com.freeletics.flowredux.dsl.FlowReduxStoreBuilder
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class JGOOasisConnectionSpec(
    private val connection: JGOOasisConnection,
) : (FlowReduxStoreBuilder<ConnectionState, Any>) -> Unit {

    override fun invoke(spec: FlowReduxStoreBuilder<ConnectionState, Any>): Unit = with(spec) {
        inState<Idle> {
            // CANCEL_PREVIOUS makes a newer action of this type cancel a handler still running for
            // the previous one.
            on<Connect>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
                state.override { Scanning(action.extraSubmitParams) }
            }

            on<PairWithCode>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
                state.override { Connecting(action.passcode, null, action.extraSubmitParams) }
            }
        }
        inState<Scanning> {
            on<Disconnect>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
                state.override { Idle(IdleReason.INACTIVE) }
            }

            onEnter { state ->
                val tasks = connection.dependencies
                val beacon = tasks.findNearestActiveBeacon()
                // A null beacon means the search found nothing, which is reported as a scan
                // timeout.
                if (beacon == null) {
                    state.override { Idle(IdleReason.SCAN_TIMEOUT) }
                } else {
                    state.override {
                        // A scanned beacon's beaconId is used as the pairing code, and its
                        // peripheralId is kept for range tracking.
                        Connecting(beacon.beaconId, beacon.peripheralId, state.snapshot.extraSubmitParams)
                    }
                }
            }
        }
        inState<Connecting> {
            onEnter { state ->
                val tasks = connection.dependencies
                val connecting = state.snapshot
                // The extra params are cast to Map<String, Any?> without checking their element
                // types.
                @Suppress("UNCHECKED_CAST")
                val session = tasks.submitPairDevice(connecting.pairingCode, connecting.extraSubmitParams as Map<String, Any?>)
                if (session == null) {
                    state.override { Idle(IdleReason.CONNECT_FAILED) }
                } else {
                    state.override {
                        // Inside override the current Connecting state is the receiver, so
                        // peripheralId is its field and is null after PairWithCode.
                        ConnectedInRange(session, peripheralId)
                    }
                }
            }
        }
        inState<SessionState> {
            on<Disconnect>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
                state.override {
                    // false marks a user-requested end, while the walkaway path passes true.
                    Disconnecting(session, false)
                }
            }

            onEnter { state ->
                val tasks = connection.dependencies
                // This suspends until the session ends on the remote side, then falls back to
                // Idle.
                tasks.monitorSessionUntilItEndsRemotely(state.snapshot.session.sessionId)
                state.override { Idle(IdleReason.ENDED_REMOTELY) }
            }
        }
        inState<ConnectedInRange> {
            onEnter { state ->
                val peripheralId = state.snapshot.peripheralId ?: return@onEnter state.noChange()
                val tasks = connection.dependencies
                tasks.waitUntilBeaconOutOfRange(peripheralId)
                state.override { ConnectedOutOfRange(session, peripheralId) }
            }
        }
        inState<ConnectedOutOfRange> {
            onEnter { state ->
                val tasks = connection.dependencies
                val peripheralId = state.snapshot.peripheralId
                // how long to wait for the beacon to come back in range
                val outOfRangeTimeout = tasks.globals.getString("OASIS_WALKAWAY_DISCONNECT_TIMEOUT").toDoubleOrNull()
                    ?.toDuration(DurationUnit.SECONDS)
                    ?: OasisTasks.defaultBeaconSearchTimeout
                if (tasks.findBeaconInRange(peripheralId, outOfRangeTimeout)) {
                    // we have reconnected
                    state.override { ConnectedInRange(session, peripheralId) }
                } else {
                    // beacon stayed out of range, end the session
                    state.override { Disconnecting(session, true) }
                }
            }
        }
        inState<Disconnecting> {
            onEnter { state ->
                val tasks = connection.dependencies
                val disconnecting = state.snapshot
                // The end-session call reports success as a Boolean, and that choice picks between
                // DISCONNECTED and DISCONNECT_FAILED.
                val isSuccessful = tasks.submitEndSession(disconnecting.session.sessionId, disconnecting.fromWalkaway)
                if (isSuccessful) {
                    state.override { Idle(IdleReason.DISCONNECTED) }
                } else {
                    state.override { Idle(IdleReason.DISCONNECT_FAILED) }
                }
            }
        }
    }
}
