/*
 * Connects an action host to one or more IGT card-reader connections, kept in a map keyed by
 * ConnectionId, and publishes their state as instance variables. Each action from getAction parses
 * its parameters, looks up or creates a connection and calls into it. connect builds and registers
 * new IGTConnection objects while holding connectionsLock. The connections receive this extension,
 * and the public on...Update methods rebuild every per-slot variable from the whole connections
 * map each time they run. Document uploads check their parameters here and then run as a
 * BeginUploadTask on the executor, with progress recorded in uploadStatus.
 */
package com.calreren.sdk.integration.igt

import com.calreren.sdk.ui.tasks.launch
import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.ValueResolver
import com.calreren.sdk.android.ReentrantLockWrapper
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.box.toValueMap
import com.calreren.sdk.infra.ActionHost
import com.calreren.sdk.infra.createInstanceVariable
import com.calreren.sdk.infra.trace
import com.calreren.sdk.infra.ExtensionServices
import com.calreren.sdk.infra.JGOAndroidSystemSettings
import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.infra.JGOUploadStatus
import com.calreren.sdk.infra.UploadStatusTracker
import com.calreren.sdk.integration.JGOConnectionStatus
import com.calreren.sdk.integration.igt.JGOIGTProcessor.Event
import com.calreren.sdk.monitor.BooleanValueType
import com.calreren.sdk.monitor.CurrencyValueType
import com.calreren.sdk.monitor.NumberValueType
import com.calreren.sdk.monitor.ObjectValueType
import com.calreren.sdk.monitor.StringValueType
import com.calreren.sdk.network.asBoolean
import com.calreren.sdk.network.asDoubleOrNull
import com.calreren.sdk.network.asInt
import com.calreren.sdk.network.asString
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.ui.Message
import com.calreren.sdk.util.Currency2 as Currency
import com.calreren.sdk.util.Money
import com.calreren.sdk.util.observe
import com.calreren.sdk.JGONFCTypeNameFormat
import com.calreren.sdk.NfcScanResult
import com.calreren.sdk.ui.WaitForClickCommand
import igtbridge.ConnectionManagerFactory
import money.toAtomicAmount
import money.toMoney
import security.SecuritySession

/**
 * Abstract ActionHost whose services all come from the ExtensionServices passed in. The adapter is
 * passed to each IGTConnection, and connect also casts it to ConnectionManagerFactory to read its
 * source.
 */
internal abstract class JGOIGTExtension(
    context: ExtensionServices,
    private val adapter: IGTProcessorFactory
) : ActionHost {

    companion object {
        const val TAG = "JGOIGT"

        /**
         * Instance variable expected to hold a map. connect reads its CUSTOM_PARAMS_CARDID entry
         * first and falls back to the plain "cardid" variable when that entry is missing or blank.
         */
        private const val CUSTOM_PARAMS_VAR = "igt_custom_params"
        private const val CUSTOM_PARAMS_CARDID = "card_id"

        private const val DOC_UPLOADS_VAR = "igt_doc_uploads"

        private const val STATUS_ENV_VAR = "igt_status"
        private const val TRANSFER_STATUS_VAR = "igt_transfer_status"
        private const val TRANSFER_ERROR_VAR = "igt_transfer_error"
        private const val TRANSFER_AMOUNT_VAR = "igt_transfer_amount"
        private const val CREDIT_METER_VAR = "igt_credit_meter"
        private const val CASH_OUT_INTERCEPT_VAR = "igt_cash_out_intercept_mode"
        private const val BALANCE_VAR = "igt_balance"
        private const val XTRACREDIT_VAR = "igt_xtracredit"
        private const val POINTPLAY_VAR = "igt_pointplay"
        private const val MULTIMODE_ENV_VAR = "igt_multimode"
        private const val MULTIMODE_SLOTS_VAR = "igt_slots"
        private const val SLOT_BALANCE_VAR = "igt_balance_slot"
        private const val SLOT_XTRACREDIT_VAR = "igt_xtracredit_slot"
        private const val SLOT_POINTPLAY_VAR = "igt_pointplay_slot"
        /**
         * Global variable names for the RSSI thresholds. connect first looks for a name with the
         * upper-cased target appended, then for the bare name, and uses -45 when neither resolves.
         */
        private const val GLOBAL_DISCONNECTION_THRESHOLD = "IGT_DISCONNECT_THRESHOLD"
        private const val GLOBAL_CONNECTION_THRESHOLD = "IGT_CONNECT_THRESHOLD"
        private const val PIN_REQUEST_VAR = "igt_pin_request"

        private const val IGT_SIGNAL_STRENGTH_VAR = "igt_signal_strength"

        /**
         * Any parameter that is not an int addresses ConnectionId(0), so single-reader actions can
         * leave out the id.
         */
        private fun parseConnectionId(value: ValueResolver): ConnectionId =
            parseConnectionIdOrNull(value) ?: ConnectionId(0)

        /**
         * Used where null has a meaning of its own, as in IGT_DISCONNECT, where a missing id means
         * every connection.
         */
        private fun parseConnectionIdOrNull(value: ValueResolver): ConnectionId? =
            value.asInt()?.let { ConnectionId(it) }

        /**
         * Turns ConnectionId keys into the string keys the published variables use: a null slot
         * becomes "default", and any other slot becomes its toString, so slot 2 becomes "2".
         */
        fun <T> withSlotKeyConverter(map: Map<ConnectionId, T>): Map<String, T> {
            return ReadOnlyMap(map) { (k, v) ->
                when (k.slot) {
                    null -> "default" to v
                    else -> k.slot.toString() to v
                }
            }
        }
    }

    private val target = context.target
    private val variableRepository = context.variableRepository
    private val appPermissions = context.appPermissions
    private val globals = context.globals
    private val logger = context.logger
    private val report = context.report
    private val systemSettings = context.systemSettings
    private val executor = context.executor
    private val dialogs = context.dialogs

    /**
     * Connected count from the previous onConnectionStatusUpdate. It lets the multi-slot report
     * fire only when the count rises, not on every update.
     */
    private var numConnectedSlots = 0

    /**
     * Shared between actions and connection callbacks. connect and disconnect change or walk it
     * only while holding connectionsLock, which is cast to ReentrantLockWrapper at each use.
     */
    private val connections: MutableMap<ConnectionId, IGTConnection> = mutableMapOf()
    private val connectionsLock = executor.createHandler()
    private val transferStatusLock = executor.createHandler()

    /**
     * Overall status across all slots, starting as INACTIVE until onConnectionStatusUpdate
     * computes it.
     */
    private val envStatus = variableRepository.createInstanceVariable(
        STATUS_ENV_VAR,
        StringValueType,
        JGOConnectionStatus.INACTIVE.toString()
    )

    // Tracks the status of document uploads
    val uploadStatus = UploadStatusTracker(DOC_UPLOADS_VAR, variableRepository, logger, TAG)

    /**
     * Cleared whenever no connection is connected. Nothing shown here sets it back to true.
     */
    private val envMultimode = variableRepository.createInstanceVariable(
        MULTIMODE_ENV_VAR,
        BooleanValueType,
        false
    )
    private val envConnectionStatus = variableRepository.createInstanceVariable(
        MULTIMODE_SLOTS_VAR,
        ObjectValueType,
        null
    )
    /**
     * Stays 0 until onConnectionStatusUpdate computes an average over connected readers.
     */
    private val envSignalStrength = variableRepository.createInstanceVariable(
        IGT_SIGNAL_STRENGTH_VAR, NumberValueType, 0
    )
    /**
     * The per-slot object variables from here on start as null. The init block and the matching
     * on...Update methods replace them with maps built by withSlotKeyConverter.
     */
    private val envTransferStatus = variableRepository.createInstanceVariable(
        TRANSFER_STATUS_VAR,
        ObjectValueType,
        null
    )
    private val envTransferError = variableRepository.createInstanceVariable(
        TRANSFER_ERROR_VAR,
        ObjectValueType,
        null
    )
    private val envTransferAmount = variableRepository.createInstanceVariable(
        TRANSFER_AMOUNT_VAR,
        ObjectValueType,
        null
    )
    private val envBalance = variableRepository.createInstanceVariable(
        BALANCE_VAR,
        CurrencyValueType,
        null
    )
    private val envCreditMeter = variableRepository.createInstanceVariable(
        CREDIT_METER_VAR,
        ObjectValueType,
        null
    )
    private val envCashOutInterceptMode = variableRepository.createInstanceVariable(
        CASH_OUT_INTERCEPT_VAR,
        ObjectValueType,
        null
    )
    private val envXtraCredit = variableRepository.createInstanceVariable(
        XTRACREDIT_VAR,
        ObjectValueType,
        null
    )
    private val envPointPlay = variableRepository.createInstanceVariable(
        POINTPLAY_VAR,
        ObjectValueType,
        null
    )
    private val envSlotBalance = variableRepository.createInstanceVariable(
        SLOT_BALANCE_VAR,
        ObjectValueType,
        null
    )
    private val envSlotXtraCredit = variableRepository.createInstanceVariable(
        SLOT_XTRACREDIT_VAR,
        ObjectValueType,
        null
    )
    private val envSlotPointPlay = variableRepository.createInstanceVariable(
        SLOT_POINTPLAY_VAR,
        ObjectValueType,
        null
    )
    private val envPinRequest = variableRepository.createInstanceVariable(
        PIN_REQUEST_VAR,
        ObjectValueType,
        null
    )

    /**
     * Publishes empty per-slot maps and the default statuses while connections is still empty, so
     * scripts see defined variables before any reader is used. Any change to the session's
     * accounts then disconnects every connection.
     */
    init {
        onConnectionStatusUpdate()
        onTransferStatusUpdate()
        onPinRequestUpdate()

        context.session.accounts.observe {
            disconnect(null)
        }
    }

    /**
     * Checks Bluetooth, then Location Service, then the Bluetooth permission, and stops at the
     * first failure. The unchecked cast throws if systemSettings is another implementation.
     */
    private suspend fun awaitPermissionsAndSystemSettings(): Boolean {
        val settings = systemSettings as JGOAndroidSystemSettings
        if (!settings.awaitSettingsEnabled()) {
            logger.verbose(TAG) { "Bluetooth is not enabled" }
            return false
        }
        if (!settings.awaitLocationServiceEnabled()) {
            logger.verbose(TAG) { "Location Service is not available" }
            return false
        }
        val accessLevel = appPermissions.awaitPermissionRequest(JGOAppPermission.BLUETOOTH)
        if (!accessLevel.includesForegroundAccess) {
            logger.verbose(TAG) { "Bluetooth Permission is not granted" }
            return false
        }
        return true
    }

    private fun getConnection(connectionId: ConnectionId): IGTConnection? = connections[connectionId]

    /**
     * A null id disconnects every connection. The entries stay in the map, and connect later
     * replaces or reuses them.
     */
    internal fun disconnect(connectionId: ConnectionId?) {
        val lock = connectionsLock as ReentrantLockWrapper
        lock.lock()
        try {
            if (connectionId == null) {
                connections.forEach { it.value.disconnect() }
            } else {
                connections[connectionId]?.disconnect()
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Each of play_help_url, x_data and json_payload is required. A missing one records ERROR with
     * a message and returns before STARTED is recorded. Otherwise the work is launched on the
     * executor, so this returns before the upload completes.
     */
    private suspend fun beginUpload(
        context: ActionContext,
        uploadId: String,
        document: Any?,
        uploadParams: Map<String, Any?>
    ) {
        val url = uploadParams["play_help_url"]?.toString() ?: run {
            uploadStatus.update(uploadId, JGOUploadStatus.ERROR, "PlayHelp Upload Params missing play_help_url")
            return
        }
        val xData = uploadParams["x_data"]?.toString() ?: run {
            uploadStatus.update(uploadId, JGOUploadStatus.ERROR, "PlayHelp Upload Params missing x_data")
            return
        }
        // A JsonObject payload is converted with toValueMap, and any other value goes through the
        // action's value converter. A null result from either counts as a missing payload.
        val payload = uploadParams["json_payload"]?.let { json ->
            if (json is kotlinx.serialization.json.JsonObject) {
                json.toValueMap()
            } else {
                context.valueConverter.toMap(json)
            }
        } ?: run {
            uploadStatus.update(uploadId, JGOUploadStatus.ERROR, "PlayHelp Upload Params missing/invalid json_payload")
            return
        }
        // Copied into a mutable map, which BeginUploadTask receives through an unchecked cast.
        val body = payload.toMutableMap()
        context.logger.trace(TAG, null) { "Uploading document $uploadId to $url" }
        uploadStatus.update(uploadId, JGOUploadStatus.STARTED, null)
        context.executor.launch {
            @Suppress("UNCHECKED_CAST")
            BeginUploadTask(uploadId, context, this@JGOIGTExtension, body as MutableMap<Any?, Any?>, url, xData, document).run()
        }
    }

    /** PlayHelpUploadAction's form of beginUpload, with the action context as receiver. */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun ActionContext.beginUpload(uploadId: String, document: Any?, uploadParams: Map<*, *>) =
        beginUpload(this, uploadId, document, uploadParams as Map<String, Any?>)

    /**
     * Rebuilds every connection-status variable from the current connections. The numbers in this
     * method are counted from connectionStatus, not isConnected, except for the multimode check
     * and the signal average.
     */
    fun onConnectionStatusUpdate() {
        if (connections.values.none { it.isConnected }) {
            envMultimode.set(false, true, true)
        }
        // Updating connection status variables
        val connectionStatus = connections.mapValues { it.value.connectionStatus }
        val numNewConnections = connectionStatus.entries.count { (id, status) ->
            status == JGOConnectionStatus.CONNECTED
        }
        // Reports only when more than one slot is connected and the count has grown. Going from 1
        // to 2 logs, while staying at 2 or dropping from 3 to 2 does not.
        if (numNewConnections > 1 && numNewConnections > numConnectedSlots) {
            report.logInfo(
                JGOReportEventType.IGT_MULTIPLE_SLOTS_CONNECTED,
                "Connected to $numNewConnections slots"
            )
        }
        numConnectedSlots = numNewConnections

        // The withDefault only affects getValue lookups: a slot that has no connection reads as
        // INACTIVE there, but it is not listed as an entry.
        envConnectionStatus.set(
            withSlotKeyConverter(
                connectionStatus.mapValues { it.value.contentValue }
                    .withDefault { JGOConnectionStatus.INACTIVE.contentValue }
            ),
            true,
            true
        )
        // Picks the first status, in the order SCANNING, ERROR, CONNECTED, that any slot has. With
        // one slot CONNECTED and another SCANNING the overall status is SCANNING, and with no
        // match it is INACTIVE.
        envStatus.set(
            (
                sequenceOf(
                    JGOConnectionStatus.SCANNING,
                    JGOConnectionStatus.ERROR,
                    JGOConnectionStatus.CONNECTED
                ).firstOrNull { connectionStatus.values.contains(it) } ?: JGOConnectionStatus.INACTIVE
                ).contentValue,
            true,
            true
        )
        // Average retryCount (each reader's averaged RSSI, see ConnectionListener) over connected
        // connections only. With -60 and -70 this is -65.0.
        // With none connected, average() of an empty list is NaN, which is published as 0.0.
        envSignalStrength.set(
            connections.values
                .filter { it.isConnected }
                .map { it.retryCount }
                .average()
                .takeUnless { it.isNaN() } ?: 0.0,
            true,
            true
        )
    }

    /**
     * Publishes three per-slot views of each connection's transferStatus. The error message
     * appears only when the status is a TransferError and is otherwise "unknown". The amount
     * appears only when the status is a TransferAmount and is otherwise null.
     */
    fun onTransferStatusUpdate() {
        val transferStatuses = connections.mapValues { it.value.transferStatus }
        envTransferStatus.set(
            withSlotKeyConverter(transferStatuses.mapValues { it.value.status }.withDefault { "unknown" }),
            true,
            true
        )
        envTransferError.set(
            withSlotKeyConverter(
                transferStatuses.mapValues { (it.value as? TransferError)?.message ?: "unknown" }
                    .withDefault { "unknown" }
            ),
            true,
            true
        )
        envTransferAmount.set(
            withSlotKeyConverter(transferStatuses.mapValues { (it.value as? TransferAmount)?.amount?.toMoney() }),
            true,
            true
        )
    }

    /**
     * The balance argument feeds the single envBalance. The per-slot balance, credit meter and
     * intercept mode are read from each connection, and a null balance or credit meter stays null.
     */
    fun onAccountStatus(balance: Long) {
        envBalance.set(balance.toMoney(), true, true)
        envSlotBalance.set(withSlotKeyConverter(connections.mapValues { it.value.balance?.toMoney() }), true, true)
        envCreditMeter.set(withSlotKeyConverter(connections.mapValues { it.value.creditMeter?.toMoney() }), true, true)
        envCashOutInterceptMode.set(
            withSlotKeyConverter(
                connections.mapValues {
                    // Codes 0, 1 and 2 map to named modes, and any other code, including null,
                    // becomes "unknown".
                    when (it.value.cashOutMode) {
                        0 -> "disabled"
                        1 -> "enabled"
                        2 -> "player_disabled"
                        else -> "unknown"
                    }
                }.withDefault { "unknown" }
            ),
            true,
            true
        )
    }

    /**
     * The data map is published as passed. The per-slot view reads each connection's own
     * xtraCredit.
     */
    fun onXtraCreditUpdate(data: Map<String, Any?>) {
        envXtraCredit.set(data, true, true)
        envSlotXtraCredit.set(withSlotKeyConverter(connections.mapValues { it.value.xtraCredit }), true, true)
    }

    /**
     * Same pattern as onXtraCreditUpdate, with pointPlay in place of xtraCredit.
     */
    fun onPointPlayUpdate(data: Map<String, Any?>) {
        envPointPlay.set(data, true, true)
        envSlotPointPlay.set(withSlotKeyConverter(connections.mapValues { it.value.pointPlay }), true, true)
    }

    /**
     * Called during init and from IGT_SEND_PIN through connection.extension, so a pending PIN
     * prompt clears for its slot.
     */
    fun onPinRequestUpdate() {
        envPinRequest.set(withSlotKeyConverter(connections.mapValues { it.value.pinRequest }), true, true)
    }

    override fun onWebMessage(message: Map<String, Any?>) {
    }

    override fun getShareAction(): (suspend (ActionContext) -> Unit)? = null

    override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): JGOEmbedContent? = null

    /**
     * Action types that are not listed give null. Every other type's ActionInvoker is wrapped in a
     * DelegatingActionHandler with the same params.
     */
    override fun getAction(params: ActionParams): Action? {
        return when (params.actionType) {
            JGOActionType.IGT_CONNECT -> ActionInvoker {
                connect(parseConnectionId(params[0]), false)
            }

            JGOActionType.IGT_CONNECT_WITH_CALIBRATION -> ActionInvoker {
                val id = parseConnectionId(params[0])
                // A strength that is not an int falls back to 20. Plain IGT_CONNECT passes null
                // instead.
                val strength = params[1].asInt() ?: 20
                connect(id, false, strength)
            }

            JGOActionType.IGT_DISCONNECT -> ActionInvoker {
                // Uses the nullable parser, so an action with no id disconnects every connection
                // rather than only connection 0.
                disconnect(parseConnectionIdOrNull(params[0]))
            }

            JGOActionType.IGT_TRANSFER -> ActionInvoker {
                val connectionId = parseConnectionId(params[0])
                val connection = getConnection(connectionId) ?: run {
                    it.logger.debug(TAG, null) { "Connection is not available" }
                    return@ActionInvoker
                }
                val amountExpr = params[1]
                // A blank PIN counts as missing: the user sees a dialog and no transfer starts.
                val pin = params[2].asString()?.takeIf { it.isNotBlank() }
                if (pin == null) {
                    it.dialogs.await(Message("PIN is required"))
                    return@ActionInvoker
                }
                // Only "fromEgm", compared without case, selects FROM_EGM. Any other value, or
                // none at all, transfers to the EGM.
                val transferType = when {
                    "fromEgm".equals(
                        params[3].asString(),
                        ignoreCase = true
                    ) -> JGOIGTProcessor.TransferType.FROM_EGM

                    else -> JGOIGTProcessor.TransferType.TO_EGM
                }
                // "max" passes a null amount to the connection. Any other value must parse as a
                // double and is taken as US dollars, so "12.5" becomes Money(12.5, USD), while
                // text that does not parse shows a dialog.
                if (amountExpr.asString() == "max") {
                    connection.transfer(null, pin, transferType)
                } else {
                    val amount = amountExpr
                        .asDoubleOrNull()
                        ?.let { amt -> Money(amt, Currency.USD) }
                        ?: run {
                            it.dialogs.await(Message("Transfer amount is required"))
                            return@ActionInvoker
                        }
                    connection.transfer(amount, pin, transferType)
                }
            }

            JGOActionType.IGT_CASH_OUT -> ActionInvoker {
                val connectionId = parseConnectionId(params[0])
                val connection = getConnection(connectionId) ?: run {
                    it.logger.debug(TAG, null) { "Connection is not available" }
                    return@ActionInvoker
                }
                // Same blank-PIN rule as IGT_TRANSFER, checked after the connection lookup.
                val pin = params[1].asString()?.takeIf { it.isNotBlank() } ?: run {
                    it.dialogs.await(Message("PIN is required"))
                    return@ActionInvoker
                }
                connection.cashOut(pin)
            }

            JGOActionType.IGT_POINTPLAY_ACTIVATE -> ActionInvoker {
                val connectionId = parseConnectionId(params[0])
                val connection = getConnection(connectionId) ?: run {
                    it.logger.debug(TAG, null) { "Connection is not available" }
                    return@ActionInvoker
                }
                // A null resolved amount shows the dialog before the PIN or the activation type is
                // checked.
                val amountExpression = params[1].resolve(coil.a_2.k) ?: run {
                    it.dialogs.await(Message("Amount is required"))
                    return@ActionInvoker
                }
                val pin = params[2].asString()?.takeIf { it.isNotBlank() } ?: run {
                    it.dialogs.await(Message("PIN is required"))
                    return@ActionInvoker
                }
                // Matched after lowercasing, so "Pay" and "CASH" are accepted. An unknown or
                // missing type is only logged, and no dialog is shown.
                val activationType = params[3].asString()?.lowercase()
                val activationTypeValue = when (activationType) {
                    "pay" -> Event.PointPlayActivation.ActivationType.PAY
                    "xtracredit" -> Event.PointPlayActivation.ActivationType.XTRA_CREDIT
                    "cash" -> Event.PointPlayActivation.ActivationType.CASH
                    else -> {
                        it.logger.debug(TAG, null) { "Invalid PointPlay activation type specified" }
                        return@ActionInvoker
                    }
                }
                // A Money amount is converted with toAtomicAmount. Any other value goes through
                // coil.a_2.M, and a null result there shows the same dialog as a missing amount.
                val atomicAmount = when (amountExpression) {
                    is Money -> amountExpression.toAtomicAmount()
                    else -> coil.a_2.M(amountExpression) ?: run {
                        it.dialogs.await(Message("Amount is required"))
                        return@ActionInvoker
                    }
                }
                connection.activatePointPlay(atomicAmount, pin, activationTypeValue)
            }

            JGOActionType.IGT_XTRACREDIT_ACTIVATE -> ActionInvoker {
                val connectionId = parseConnectionId(params[0])
                val connection = getConnection(connectionId) ?: run {
                    it.logger.debug(TAG, null) { "Connection is not available" }
                    return@ActionInvoker
                }
                val pin = params[1].asString()?.takeIf { it.isNotBlank() } ?: run {
                    it.dialogs.await(Message("PIN is required"))
                    return@ActionInvoker
                }
                connection.activateXtraCredit(pin)
            }

            JGOActionType.IGT_ACCOUNT_INQUIRY -> ActionInvoker {
                val connectionId = parseConnectionId(params[0])
                val connection = getConnection(connectionId) ?: run {
                    it.logger.debug(TAG, null) { "Connection is not available" }
                    return@ActionInvoker
                }

                connection.trigger(AccountInquiryEvent())
            }

            JGOActionType.IGT_CASH_OUT_INTERCEPT_MODE -> ActionInvoker {
                val connectionId = parseConnectionId(params[0])
                val connection = getConnection(connectionId) ?: run {
                    it.logger.debug(TAG, null) { "Connection is not available" }
                    return@ActionInvoker
                }
                // A value that does not read as a boolean is only logged, and no event is sent.
                val enabled = params[1].asBoolean()
                if (enabled != null) {
                    connection.trigger(CashOutModeEvent(enabled))
                } else {
                    it.logger.debug(TAG, null) { "Enabled must be a boolean" }
                }
            }

            JGOActionType.IGT_SEND_PIN -> ActionInvoker {
                val id = parseConnectionId(params[0])
                val connection = getConnection(id) ?: run {
                    it.logger.debug(TAG, null) { "Connection is not available" }
                    return@ActionInvoker
                }

                // Could be an integer or arbitrary string
                val pin = params[1].asString()?.trim().orEmpty()
                // Clears the pending-PIN flag and republishes it under the connection's
                // transferLock. The SendPinEvent is sent only after the lock is released. A
                // missing PIN is sent as an empty string.
                val lock = connection.transferLock
                lock.lock()
                try {
                    connection.pinRequest = false
                    connection.extension.onPinRequestUpdate()
                } finally {
                    lock.unlock()
                }
                connection.trigger(SendPinEvent(pin))
            }

            JGOActionType.IGT_NFC_CONNECT -> ActionInvoker {
                val connectionId = parseConnectionId(params[0])
                // connect can return early, for example on a missing card id or denied
                // permissions. The lookup below then skips any connection that is not CONNECTING
                // or that already has an ndefModel.
                connect(connectionId, true)
                // The new connection waits for the reader's tag, read in reader mode.
                val connection = getConnection(connectionId)
                    ?.takeIf { c -> c.connectionState == IGTConnectionCompanion.ConnectionState.CONNECTING && c.ndefModel == null }
                    ?: return@ActionInvoker
                // Waits for the dialog layer's scan result. A result that is not an NfcScanResult,
                // a tag toNdefModel rejects, or a cancelled wait all end as null.
                val model = try {
                    (it.dialogs.await(WaitForClickCommand.INSTANCE) as? NfcScanResult)?.toNdefModel()
                } catch (e: kotlinx.coroutines.CancellationException) {
                    null
                }
                // On a null model, the half-open connection is disconnected before the error
                // dialog, so it is not left CONNECTING.
                if (model == null) {
                    connection.disconnect()
                    it.dialogs.await(Message("Could not read the card reader's tag.", title = "Error"))
                    return@ActionInvoker
                }
                connection.onNdefRead(model)
            }

            JGOActionType.IGT_DOC_UPLOAD -> ActionInvoker {
                // Without an upload id nothing happens, and nothing is recorded in uploadStatus.
                // Params that are not a map become an empty map, which beginUpload records as an
                // ERROR for missing play_help_url.
                val uploadId = params[0].asString() ?: return@ActionInvoker
                val document = params[1].resolve(coil.a_2.k)
                @Suppress("UNCHECKED_CAST")
                val uploadParams = params[2].resolve(coil.a_2.k) as? Map<String, Any?> ?: emptyMap()
                beginUpload(it, uploadId, document, uploadParams)
            }

            else -> null
        }?.let { DelegatingActionHandler(it, params, 0) }
    }

    /**
     * Checks run in order: card id, reader key, then permissions and settings, each ending with a
     * log, plus a dialog for the first two. Only then does the method take connectionsLock to drop
     * stale connections and register a new one.
     */
    suspend fun connect(
        connectionId: ConnectionId,
        useNfc: Boolean,
        strength: Int? = null
    ) {
        // The card_id entry wins when it is non-blank. Otherwise the plain cardid variable is
        // used, and a blank result still ends in the error below.
        val cardId = (variableRepository.getValue(CUSTOM_PARAMS_VAR) as? Map<*, *> ?: emptyMap<Any, Any>())
            .let { it[CUSTOM_PARAMS_CARDID] }
            ?.toString()
            ?.takeIf { it.isNotBlank() }
            ?: variableRepository.getValue("cardid")?.toString()

        if (cardId.isNullOrBlank()) {
            logger.error(TAG, null) { "Missing card-id" }
            dialogs.await(Message("Could not determine card information.", title = "Error"))
            return
        }

        // The readers' public key comes from the app's configuration (SecuritySession).
        if (SecuritySession.readerPublicKey((adapter as ConnectionManagerFactory).source) == null) {
            logger.error(TAG, null) { "Missing reader key" }
            dialogs.await(Message("The card reader key is not configured.", title = "Error"))
            return
        }

        if (!awaitPermissionsAndSystemSettings()) {
            logger.info(TAG, null) { "Did not receive permissions and system settings." }
            return
        }

        val lock = connectionsLock as ReentrantLockWrapper
        lock.lock()
        try {
            // A connection that is still connected under this id is kept as it is, so repeating
            // the connect action does not restart it.
            if ((connections[connectionId]?.isConnected) == true) {
                logger.info(TAG, null) { "Connection is still connected" }
                return
            }
            // Drop existing connections that are disconnected or still connecting
            connections.values.forEach { existingConnection ->
                val connectionLock = existingConnection.connectionLock
                // Each connection's own connectionLock is held while its state is read. This
                // covers every id: a connection still connecting on another slot is also
                // disconnected, while connected slots are left running.
                connectionLock.lock()
                try {
                    when (existingConnection.connectionState) {
                        IGTConnectionCompanion.ConnectionState.DISCONNECTED,
                        IGTConnectionCompanion.ConnectionState.CONNECTING -> {
                            existingConnection.disconnect()
                        }

                        else -> { }
                    }
                } finally {
                    connectionLock.unlock()
                }
            }

            // Prepare new connection
            val connectionThreshold = coil.a_2.K(
                globals.resolveVariable(
                    ParseStack.EMPTY,
                    "${GLOBAL_CONNECTION_THRESHOLD}_${target.value.uppercase()}"
                )
            )
                ?: coil.a_2.K(globals.resolveVariable(ParseStack.EMPTY, GLOBAL_CONNECTION_THRESHOLD))
                ?: -45

            // Same lookup as the connect threshold. For a target value of "tablet" the name tried
            // first is IGT_DISCONNECT_THRESHOLD_TABLET, then IGT_DISCONNECT_THRESHOLD, and -45 if
            // neither resolves.
            val disconnectionThreshold = coil.a_2.K(
                globals.resolveVariable(
                    ParseStack.EMPTY,
                    "${GLOBAL_DISCONNECTION_THRESHOLD}_${target.value.uppercase()}"
                )
            )
                ?: coil.a_2.K(globals.resolveVariable(ParseStack.EMPTY, GLOBAL_DISCONNECTION_THRESHOLD))
                ?: -45

            val thresholds = Thresholds(connectionThreshold, disconnectionThreshold)
            val connection = IGTConnection(
                logger,
                report,
                connectionId,
                cardId,
                this,
                adapter,
                thresholds,
                executor,
                dialogs
            )
            // Replaces any earlier entry under this id. The earlier entry was not connected, or
            // the check above would have returned.
            connections[connectionId] = connection

            // The NFC path marks the connection SCANNING before nfcConnect and leaves the NDEF tag
            // to IGT_NFC_CONNECT. The Bluetooth path clears any earlier ndefModel, starts scanning
            // and Bluetooth with the optional strength, and only then marks SCANNING.
            if (useNfc) {
                connection.updateStatus(JGOConnectionStatus.SCANNING)
                connection.nfcConnect()
            } else {
                connection.ndefModel = null // reset ndef
                connection.scanAndConnect()
                connection.startBluetooth(strength)
                connection.updateStatus(JGOConnectionStatus.SCANNING)
            }
        } finally {
            lock.unlock()
        }
    }
}

/**
 * The reader's NFC tag as IGT_NFC_CONNECT reads it: one NDEF Text record (well known type "T")
 * whose text is "deviceId,tagId,serviceId"; null for any other tag.
 */
internal fun NfcScanResult.toNdefModel(): IGTNDEFModel? {
    // Takes the first WELL_KNOWN record of the first message. A missing or empty payload gives
    // null.
    val payload = messages.firstOrNull()?.records?.firstOrNull { it.type == JGONFCTypeNameFormat.WELL_KNOWN }?.value
    if (payload == null || payload.isEmpty()) return null
    // Status byte: bit 7 set for UTF-16, bits 0-5 the length of the language code that follows.
    val start = 1 + (payload[0].toInt() and 0x3F)
    // Rejects a payload whose declared language code runs past its end. start equal to the size
    // leaves empty text, which fails the three-field check.
    if (start > payload.size) return null
    val charset = if (payload[0].toInt() and 0x80 != 0) Charsets.UTF_16 else Charsets.UTF_8
    // Fields are trimmed after splitting, so "A, B ,C" gives A, B and C.
    val fields = String(payload, start, payload.size - start, charset).split(',').map { it.trim() }
    // Exactly three fields are needed: "a,b" and "a,b,c,d" both give null.
    return if (fields.size == 3) IGTNDEFModel(fields[0], fields[1], fields[2]) else null
}
