/*
 * Exposes OASIS connect, pair and disconnect actions by turning action parameters into commands
 * that are dispatched to one JGOOasisConnection state machine. Three instance variables are
 * registered in the variable repository: status, session id and device data. The init block
 * collects the state machine's state flow into a StateCollector that is handed this extension.
 * Before a connect is dispatched, the Bluetooth permission must include foreground access and
 * Bluetooth must be enabled. Connect and pair both accept optional extras, given as a map or as a
 * JSON object string.
 */
package com.calreren.sdk.integration.oasis

import com.calreren.sdk.ui.tasks.launch
import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.box.unwrapJsonObject
import com.calreren.sdk.infra.ActionHost
import com.calreren.sdk.infra.ExtensionServices
import com.calreren.sdk.infra.JGOAndroidSystemSettings
import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.infra.ShareAction
import com.calreren.sdk.integration.JGOAsyncConnectionStatus
import com.calreren.sdk.monitor.ObjectValueType
import com.calreren.sdk.monitor.StringValueType
import com.calreren.sdk.network.stringValueOrNull
import com.calreren.sdk.actiondata.JGOActionType.OASIS_CONNECT
import com.calreren.sdk.actiondata.JGOActionType.OASIS_DISCONNECT
import com.calreren.sdk.actiondata.JGOActionType.OASIS_PAIR
import app.telvivia.JsonParser
import com.calreren.sdk.ui.tasks.TaskExecutor
import kotlinx.serialization.json.JsonObject

internal abstract class JGOOasisMobileExtensionBase(@JvmField internal val context: ExtensionServices) : ActionHost {
    /**
     * String variable that starts at the INACTIVE status content value.
     */
    @JvmField
    internal val status = context.variableRepository.createInstanceVariable(
        name = "oasis_status",
        type = StringValueType,
        value = JGOAsyncConnectionStatus.INACTIVE.contentValue,
    )
    /**
     * Nullable string that stays null until something sets it.
     */
    @JvmField
    internal val sessionId = context.variableRepository.createInstanceVariable<String?>(
        name = "oasis_session_id",
        type = StringValueType,
        value = null,
    )
    /**
     * Object-typed variable with no device data at first.
     */
    @JvmField
    internal val deviceData = context.variableRepository.createInstanceVariable<Any?>(
        name = "oasis_device_data",
        type = ObjectValueType,
        value = null,
    )
    /**
     * Built once per extension; every action dispatches to this instance.
     */
    private val stateMachine =
        JGOOasisConnection(
            OasisTasks(
                logger = context.logger,
                networkQueue = context.networkQueue,
                platform = context.platform,
                variableRepository = context.variableRepository,
                globals = context.platformGlobals,
                scanner = context.scanner,
            )
        )

    /**
     * Property initializers run in declaration order, so stateMachine must stay above this block
     * or it would still be null here.
     */
    init {
        // Collection runs inside a task launched on the context's executor, so the constructor
        // does not block.
        context.taskExecutor.launch {
            stateMachine.state.collect(
                StateCollector(this@JGOOasisMobileExtensionBase)
            )
        }
    }

    override fun getShareAction(): ShareAction? = null

    /**
     * The checks run in order: permission first, then the Bluetooth setting. If either fails, it
     * logs and returns without dispatching anything.
     */
    private suspend fun scanAndConnect(extras: Map<String, Any?>) {
        if (!context.appPermissions
                .awaitPermissionRequest(JGOAppPermission.BLUETOOTH)
                .includesForegroundAccess
        ) {
            context.logger.log("JGOOasisMobileConnect", null) { "Bluetooth/location permission is not granted" }
            return
        }
        val bluetoothEnabled = (context.systemSettings as JGOAndroidSystemSettings).awaitBluetoothEnabled()
        if (!bluetoothEnabled) {
            context.logger.log("JGOOasisMobileConnect", null) { "Bluetooth is disabled" }
            return
        }
        // Reached only after both checks pass.
        stateMachine.dispatch(
            Connect(
                extras = extras
            )
        )
    }

    /**
     * Action types other than the three OASIS ones yield null.
     */
    override fun getAction(params: ActionParams): Action? {
        return when (params.actionType) {
            OASIS_CONNECT -> ActionInvoker {
                // A map is used as is, and a string is parsed and unwrapped only if it is a JSON
                // object; anything else gives an empty map. Keys are converted with toString, so a
                // key 1 becomes "1".
                val extras = when (val value = params.box(SINGLE_ARG).coerce<Any?>()) {
                    is Map<*, *> -> value
                    is String -> (JsonParser.parseJsonObject(value) as? JsonObject)?.unwrapJsonObject()
                    else -> null
                }?.mapKeys { it.key.toString() } ?: emptyMap()
                scanAndConnect(extras = extras)
            }

            OASIS_PAIR -> ActionInvoker {
                // The code comes from argument 0 and the extras from argument 1.
                val pairingCode = stringValueOrNull(params.box(FIRST_ARG))
                // A null, empty or whitespace-only code only logs; nothing is dispatched.
                if (pairingCode.isNullOrBlank()) {
                    context.logger.log("JGOOasisMobileConnect", null) { "Pairing code required" }
                } else {
                    val extras = when (val value = params.box(SECOND_ARG).coerce<Any?>()) {
                        is Map<*, *> -> value
                        is String -> (JsonParser.parseJsonObject(value) as? JsonObject)?.unwrapJsonObject()
                        else -> null
                    }?.mapKeys { it.key.toString() } ?: emptyMap()
                    stateMachine.dispatch(
                        PairWithCode(
                            pairingCode = pairingCode,
                            extras = extras
                        )
                    )
                }
            }

            OASIS_DISCONNECT -> ActionInvoker {
                // Needs no arguments, and the same Disconnect instance is reused every time.
                stateMachine.dispatch(Disconnect.Instance)
            }

            else -> null
        }
    }

    override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null

    override fun onWebMessage(message: Map<String, Any?>) = Unit

    companion object {
        /**
         * SINGLE_ARG and FIRST_ARG are both index 0.
         */
        private const val SINGLE_ARG = 0
        private const val FIRST_ARG = 0
        private const val SECOND_ARG = 1
    }
}
