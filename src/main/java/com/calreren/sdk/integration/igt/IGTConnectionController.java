/*
 * Drives one slot's link to an IGT reader over a Bluetooth session, tracking a connection state, a
 * published connection status and a transfer status. The constructor builds a ConnectionManager
 * and hands it a callback bound to this controller; the manager's session is the channel that
 * every outgoing event leaves by. Player actions build an event, take an id from the shared
 * transactionIdGenerator and send it through trigger. connectionLock guards state changes in
 * disconnect and scanAndConnect, transferLock guards transferStatus, and each status or transfer
 * update is passed on to the extension.
 */
package com.calreren.sdk.integration.igt;

import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;
import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.box.InteropUtilsKt;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.integration.JGOConnectionStatus;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.ui.JGODialogs;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.Money;

import java.util.Map;
import java.util.Objects;

import amounts.MoneyConversions;
import db.TransactionIdGenerator;
import igtbridge.ConnectionManager;
import igtbridge.ConnectionManagerFactory;
import app.connect.SessionController;
import kotlinx.coroutines.JobImpl;
import runtime.RuntimeSupport;

public final class IGTConnectionController {
    private static final String LOG_TAG = "JGOIGTConnection";

    public static final IGTConnectionCompanion Companion = new IGTConnectionCompanion();
    /**
     * Static, so every controller draws transaction ids from one generator rather than each slot
     * keeping its own.
     */
    public static final TransactionIdGenerator transactionIdGenerator = new TransactionIdGenerator();
    public Long sessionEndTime;
    public Long lastResponseTime;
    public Map pendingRequests;
    public Map responseData;
    public Integer lastErrorCode;
    public boolean connectRequested;
    /**
     * Reset to 0 by scanAndConnect and by the disconnect branch that moves to DISCONNECTED.
     */
    public int retryCount;
    /**
     * Tag data from the NFC read; while non-null, startBluetooth starts on its service id instead
     * of resetting, and getNdefKey derives a key from it.
     */
    public IGTNDEFModel ndefModel;
    /**
     * Raised by disconnect when tag data exists and Bluetooth is restarted instead of torn down;
     * scanAndConnect lowers it.
     */
    public boolean disconnectPending;
    public final AppLogger logger;
    public final ReportManager report;
    public final int slotIndex;
    public final String cardId;
    public final JGOIGTExtension extension;
    public final TaskExecutor executor;
    public final JGODialogs dialogs;
    public final ConnectionManager connectionManager;
    /**
     * A separate lock from transferLock; it guards connectionState, retryCount and the connect
     * flags in disconnect and scanAndConnect.
     */
    public final ReentrantLockWrapper connectionLock;
    public IGTConnectionCompanion.ConnectionState connectionState;
    public JGOConnectionStatus connectionStatus;
    public final ReentrantLockWrapper transferLock;
    /**
     * Read and written under transferLock; transfer uses it to refuse a second transfer while one
     * is in progress.
     */
    public JGOIGTTransferStatus transferStatus;
    public JGOReportEventType reportEventType;
    public final JobImpl job;

    public IGTConnectionController(AppLogger logger, ReportManager report, int slotIndex, String cardId,
            JGOIGTExtension extension, IGTProcessorFactory processorFactory, Thresholds thresholds,
            TaskExecutor executor, JGODialogs dialogs) {
        this.logger = logger;
        this.report = report;
        this.slotIndex = slotIndex;
        this.cardId = cardId;
        this.extension = extension;
        this.executor = executor;
        this.dialogs = dialogs;
        // The callback is bound to this controller and handed to the manager, so the manager's
        // events reach this instance.
        IGTConnectionCallback callback = new IGTConnectionCallback(this);
        // processorFactory must be a ConnectionManagerFactory or this cast throws
        // ClassCastException; only its source is used.
        ConnectionManagerFactory factory = (ConnectionManagerFactory) processorFactory;
        connectionManager = new ConnectionManager(factory.source, thresholds, callback);
        connectionLock = executor.createHandler();
        // A new controller starts in CONNECTING with status INACTIVE and an idle transfer, so
        // isConnected is already true before any link exists.
        connectionState = IGTConnectionCompanion.ConnectionState.CONNECTING;
        connectionStatus = JGOConnectionStatus.INACTIVE;
        transferLock = executor.createHandler();
        transferStatus = IGTTransferIdle.INSTANCE;
        reportEventType = JGOReportEventType.IGT_TRANSFER;
        job = RuntimeSupport.newJob();
    }

    /**
     * Tears down the link or winds it up according to the current state, all under connectionLock
     * so that it cannot interleave with scanAndConnect.
     */
    public final void disconnect() {
        connectionLock.lock();
        try {
            logger.info(LOG_TAG, null, new IGTConnection$disconnect$1$1(this));
            com.ibm.icu.impl.s_2.t(job, null);
            // branches are chosen by the ordinal of the connection state
            switch (connectionState.ordinal()) {
                case 3: {
                    logger.info(LOG_TAG, null, IGTConnection$disconnect$1$2.INSTANCE);
                    // Teardown order: stop scanning, send the disconnect reason while the link is
                    // still open, and only then close the client; the reason is sent only when a
                    // client exists and the session is connected.
                    SessionController session = connectionManager.session;
                    com.talrolin.systems.cardlessconnect.sdk.services.ble.BleConnection bleService = session.bleClient;
                    if (bleService != null) {
                        bleService.stopScan();
                    }
                    if (session.bleClient != null && session.connected) {
                        session.sendDisconnect(StatusCodes.DisconnectReason.MobileClientDisconnect);
                        session.bleClient.disconnect();
                    }
                    // This branch leaves connectionState unchanged and only publishes INACTIVE,
                    // unlike the branch below.
                    updateStatus(JGOConnectionStatus.INACTIVE);
                    break;
                }
                case 0:
                case 1: {
                    logger.info(LOG_TAG, null, IGTConnection$disconnect$1$3.INSTANCE);
                    SessionController session = connectionManager.session;
                    com.talrolin.systems.cardlessconnect.sdk.services.ble.BleConnection bleService = session.bleClient;
                    if (bleService != null) {
                        bleService.stopScan();
                    }
                    if (session.bleClient != null && session.connected) {
                        session.sendDisconnect(StatusCodes.DisconnectReason.MobileClientDisconnect);
                        session.bleClient.disconnect();
                    }
                    // Moving to DISCONNECTED makes isConnected false, so transfer, cashOut and the
                    // activation methods stop sending.
                    retryCount = 0;
                    connectionState = IGTConnectionCompanion.ConnectionState.DISCONNECTED;
                    updateStatus(JGOConnectionStatus.INACTIVE);
                    break;
                }
                case 2:
                    // With no tag data there is no service to return to, so a CardOutEvent for
                    // this card is sent instead.
                    if (getNdefKey() == null) {
                        trigger(new CardOutEvent(cardId));
                        break;
                    }
                    logger.info(LOG_TAG, null, IGTConnection$disconnect$1$4.INSTANCE);
                    // Here ndefModel is non-null, so startBluetooth starts on the tag's service id
                    // without resetting the session.
                    disconnectPending = true;
                    startBluetooth(null);
                    break;
                default:
                    break;
            }
        } finally {
            connectionLock.unlock();
        }
    }

    public final String getNdefKey() {
        IGTNDEFModel model = ndefModel;
        // Joins device id and tag id with a hyphen; for example, deviceId "A1" and tagId "7" give
        // "A1-7". Null means no tag data is held.
        return model != null ? model.deviceId + "-" + model.tagId : null;
    }

    public final boolean isConnected() {
        // Every state except DISCONNECTED counts, so events can already be sent while CONNECTING.
        return connectionState != IGTConnectionCompanion.ConnectionState.DISCONNECTED;
    }

    public final void setTransferStatus(JGOIGTTransferStatus status) {
        transferLock.lock();
        try {
            transferStatus = status;
            // Notifies the extension after assigning, still inside transferLock; transfer calls
            // this while already holding that lock, which relies on one thread being able to take
            // it twice.
            extension.onTransferStatusUpdate();
        } finally {
            transferLock.unlock();
        }
    }

    public final void startBluetooth(Integer calibration) {
        IGTNDEFModel model = ndefModel;
        // Without tag data the session is reset and started with no service id, passing
        // calibration through when given; with tag data it starts on the tag's service id without
        // a reset, and calibration is ignored.
        if (model == null) {
            logger.info(LOG_TAG, null, IGTConnection$startBluetooth$1.INSTANCE);
            if (calibration == null) {
                SessionController session = connectionManager.session;
                session.reset();
                session.start(null, null);
            } else {
                int value = calibration;
                SessionController session = connectionManager.session;
                session.reset();
                session.start(null, value);
            }
        } else {
            logger.info(LOG_TAG, null, new IGTConnection$startBluetooth$2(model));
            String serviceId = model.serviceId;
            connectionManager.session.start(serviceId, null);
        }
    }

    public final void transfer(Money amount, String pin, JGOIGTProcessor.TransferType type) {
        // A DISCONNECTED controller logs and drops the request, so no transaction id is used up.
        if (!isConnected()) {
            logger.debug(LOG_TAG, null, IGTConnection$transfer$1.INSTANCE);
            return;
        }
        transferLock.lock();
        try {
            IGTTransferInProgress inProgress = IGTTransferInProgress.INSTANCE;
            // The check and the set happen in one lock hold, so two concurrent callers cannot both
            // start a transfer; a second call returns while the status is in progress.
            if (Objects.equals(transferStatus, inProgress)) {
                logger.debug(LOG_TAG, null, IGTConnection$transfer$2$1.INSTANCE);
                return;
            }
            reportEventType = JGOReportEventType.IGT_TRANSFER;
            // The status stays in progress after this method returns; within this class only
            // scanAndConnect sets it back to idle.
            setTransferStatus(inProgress);
        } finally {
            transferLock.unlock();
        }
        // Built outside the lock; a null amount stays null, and any other amount is converted with
        // MoneyConversions.toLongAmount.
        TransferEvent event = new TransferEvent(
                amount != null ? Long.valueOf(MoneyConversions.toLongAmount(amount)) : null,
                cardId,
                pin,
                transactionIdGenerator.getNextTransactionId(),
                type);
        trigger(event);
    }

    public final void trigger(IGTEvent event) {
        // Logs the event, converts it to its SDK form and sends it on the session; it checks no
        // state, so each caller decides whether sending is allowed.
        IGTConnection$trigger$1 message = new IGTConnection$trigger$1(event);
        logger.debug(LOG_TAG, null, message);
        com.talrolin.systems.cardlessconnect.sdk.events.h_2 sdkEvent = InteropUtilsKt.toSdkEvent(event);
        connectionManager.session.send(sdkEvent);
    }

    public final void updateStatus(JGOConnectionStatus newStatus) {
        JGOConnectionStatus oldStatus = connectionStatus;
        connectionStatus = newStatus;
        // Only a real change is logged and reported: becoming CONNECTED reports IGT_BT_CON,
        // leaving CONNECTED reports IGT_BT_DIS, and any other change reports nothing.
        if (oldStatus != newStatus) {
            IGTConnection$updateStatus$1 message = new IGTConnection$updateStatus$1(newStatus);
            logger.info("JGOIGTCommandListener", null, message);
            JGOConnectionStatus connected = JGOConnectionStatus.CONNECTED;
            if (newStatus == connected) {
                // Masking with 0xffffffffL prints the slot as unsigned; for example, slot 2 gives
                // "Slot #2 Connected" and slot -1 gives "Slot #4294967295 Connected".
                report.logInfo(JGOReportEventType.IGT_BT_CON,
                        "Slot #" + String.valueOf(slotIndex & 0xffffffffL) + " Connected");
            } else if (oldStatus == connected) {
                report.logInfo(JGOReportEventType.IGT_BT_DIS,
                        "Slot #" + String.valueOf(slotIndex & 0xffffffffL) + " Disconnected");
            }
        }
        // The extension is notified on every call, even when the status did not change.
        extension.onConnectionStatusUpdate();
    }

    // ---- Account state the extension publishes per slot (set by IGTConnectionCallback) ----

    /** Account balance in cents, null until the reader reports it. */
    public Long balance;
    /** Credit meter of the machine in cents, null until reported. */
    public Long creditMeter;
    /** Cash-out intercept mode code (0 disabled, 1 enabled, 2 player disabled), null if unknown. */
    public Integer cashOutMode;
    /** XtraCredit data of this slot, null while the reader has sent none. */
    public java.util.Map<String, Object> xtraCredit;
    /** PointPlay data of this slot, null while the reader has sent none. */
    public java.util.Map<String, Object> pointPlay;
    /** Whether the reader waits for the player's PIN (cleared when a PIN is sent). */
    public Boolean pinRequest;

    /** The Kotlin callers' form: the slot comes as a ConnectionId. */
    public IGTConnectionController(AppLogger logger, ReportManager report, ConnectionId connectionId, String cardId,
            JGOIGTExtension extension, IGTProcessorFactory processorFactory, Thresholds thresholds,
            TaskExecutor executor, JGODialogs dialogs) {
        this(logger, report, connectionId.value, cardId, extension, processorFactory, thresholds, executor, dialogs);
    }

    /** Starts a new Bluetooth connection attempt: state CONNECTING, no retries, no transfer. */
    public final void scanAndConnect() {
        connectionLock.lock();
        try {
            // The flags and the state change under connectionLock, as in disconnect, so the two
            // cannot interleave on this controller.
            connectRequested = true;
            disconnectPending = false;
            retryCount = 0;
            connectionState = IGTConnectionCompanion.ConnectionState.CONNECTING;
        } finally {
            connectionLock.unlock();
        }
        // Reset only when not already idle, so the extension is not notified without a change.
        if (!(transferStatus instanceof IGTTransferIdle)) {
            setTransferStatus(IGTTransferIdle.INSTANCE);
        }
    }

    /**
     * Starts an NFC connection attempt: the connection waits in CONNECTING until the reader's tag
     * is read and handed to onNdefRead, which starts Bluetooth on the tag's service id.
     */
    public final void nfcConnect() {
        // Cleared first so that, until onNdefRead supplies new tag data, getNdefKey returns null
        // and startBluetooth resets instead of using an old service id.
        ndefModel = null;
        scanAndConnect();
    }

    /** The reader's NFC tag was read: Bluetooth starts on its service id. */
    public final void onNdefRead(IGTNDEFModel model) {
        ndefModel = model;
        // With ndefModel now set, startBluetooth takes the service-id branch.
        startBluetooth(null);
    }

    /** Cashes the machine's credits out to the player's account. */
    public final void cashOut(String pin) {
        // Same guard and log message as transfer; unlike transfer, it neither checks nor changes
        // transferStatus.
        if (!isConnected()) {
            logger.debug(LOG_TAG, null, IGTConnection$transfer$1.INSTANCE);
            return;
        }
        trigger(new CashOutEvent(cardId, pin, transactionIdGenerator.getNextTransactionId()));
    }

    /** Activates amount (cents) of PointPlay, taken as activationType. */
    public final void activatePointPlay(long amount, String pin,
            JGOIGTProcessor.Event.PointPlayActivation.ActivationType activationType) {
        if (!isConnected()) {
            logger.debug(LOG_TAG, null, IGTConnection$transfer$1.INSTANCE);
            return;
        }
        trigger(new PointPlayActivationEvent(amount, cardId, pin, transactionIdGenerator.getNextTransactionId(),
                activationType));
    }

    /** Kotlin callers pass the amount boxed (from Money or a parsed value). */
    public final void activatePointPlay(Number amount, String pin,
            JGOIGTProcessor.Event.PointPlayActivation.ActivationType activationType) {
        // longValue drops any fraction (12.9 becomes 12); amount must be non-null.
        activatePointPlay(amount.longValue(), pin, activationType);
    }

    /**
     * Confirms the player's intercepted cash-out (cash-out intercept mode) with the PIN, so the
     * XtraCredit held back is released.
     */
    public final void activateXtraCredit(String pin) {
        if (!isConnected()) {
            logger.debug(LOG_TAG, null, IGTConnection$transfer$1.INSTANCE);
            return;
        }
        trigger(new CashOutConfirmEvent(cardId, pin, transactionIdGenerator.getNextTransactionId()));
    }
}
