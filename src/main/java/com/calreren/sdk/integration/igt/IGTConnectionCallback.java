package com.calreren.sdk.integration.igt;

import com.calreren.sdk.integration.JGOConnectionStatus;
import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;

/**
 * Receives what the cardless-connect session reports for one IGT connection (the listener's
 * callback: BleGattCallback calls it per reader command, SessionController and WatchdogTask on
 * errors, disconnects and timeouts) and turns it into the controller's state: connection status,
 * transfer status, balance, credit meter, cash-out intercept mode and PIN requests, each
 * published through the extension.
 */
public final class IGTConnectionCallback {
    private static final String LOG_TAG = "JGOIGTCommandListener";

    public final IGTConnectionController controller;

    public IGTConnectionCallback(IGTConnectionController controller) {
        this.controller = controller;
    }

    private void log(String message) {
        controller.logger.debug(LOG_TAG, null, () -> message);
    }

    /** The event answering the reader's request for the card (command 22): the card goes in. */
    public IGTEvent getEvent() {
        return new CardInEvent(controller.cardId, controller.getNdefKey());
    }

    public void onAdvertisement(String address, String name, String serviceData, byte[] appearance,
            String[] appearanceCodes) {
        log("Reader " + name + " (" + address + ") found");
    }

    public void onReaderReady() {
        controller.connectionLock.lock();
        try {
            controller.connectionState = IGTConnectionCompanion.ConnectionState.CONNECTED;
        } finally {
            controller.connectionLock.unlock();
        }
        controller.updateStatus(JGOConnectionStatus.CONNECTED);
    }

    public void onReaderClosed() {
        log("Reader closed the session");
        endSession(JGOConnectionStatus.INACTIVE, "Reader closed the session");
    }

    public void onCardMessage(String message) {
        log("Card message: " + message);
    }

    public void onCardData(String cardData) {
        log("Card data received");
    }

    /** The reader asks for (or answers) a PIN; the request is published until a PIN is sent. */
    public void onPinStatus(int status, long value) {
        controller.pinRequest = Boolean.TRUE;
        controller.extension.onPinRequestUpdate();
    }

    /**
     * A transfer ended. With text (the reader's message) it failed; otherwise the first amount
     * is what moved.
     */
    public void onTransferStatus(int status, long amount, long value4, long value8, Integer type,
            long value13, long value17, String text) {
        controller.lastResponseTime = System.currentTimeMillis();
        if (text != null && !text.isEmpty()) {
            controller.setTransferStatus(new TransferError(text));
        } else {
            controller.setTransferStatus(new TransferAmount(amount >= 0 ? Long.valueOf(amount) : null));
        }
    }

    /** Account status: balance and credit meter in cents, the cash-out intercept mode code. */
    public void onAccountStatus(Integer status, long balance, long creditMeter, String accountName,
            long extra0, long extra4, StatusCodes.AccountStatusError[] errors, Integer autoPlayMode,
            Integer cashOutInterceptMode, Integer protocolVersion) {
        controller.balance = balance >= 0 ? Long.valueOf(balance) : null;
        controller.creditMeter = creditMeter >= 0 ? Long.valueOf(creditMeter) : null;
        controller.cashOutMode = cashOutInterceptMode != null && cashOutInterceptMode >= 0 ? cashOutInterceptMode : null;
        controller.extension.onAccountStatus(balance);
    }

    public void onProtocolVersion(Integer version) {
        log("Protocol version " + version);
    }

    public void onTransferRequest(long amount, int type, long value5, String text) {
        log("Transfer request from the machine: " + amount + " (type " + type + ") " + text);
    }

    public void onStatusFlags(boolean flag80, boolean flag40, boolean flag20, long value0, long value4, String text) {
        log("Status flags " + flag80 + "/" + flag40 + "/" + flag20 + ": " + text);
    }

    public void onExtendedStatusFlags(boolean flag80, boolean flag40, boolean flag20, boolean flag10, long value0,
            long value4, long value8, String text) {
        log("Extended status flags " + flag80 + "/" + flag40 + "/" + flag20 + "/" + flag10 + ": " + text);
    }

    public void onSessionCodeReceived() {
        log("Session code received");
    }

    public void onHandpay(long value0, Long amount, Integer type, int value13, Long secondAmount) {
        log("Handpay of " + amount + " (type " + type + ")");
    }

    public void onReaderInfo(String part1, String part2, String part3, String part4, String part5, String part6,
            String part7) {
        log("Reader info " + part1 + " " + part2 + " " + part3 + " " + part4 + " " + part5 + " " + part6 + " " + part7);
    }

    /** The averaged RSSI fell below the disconnection threshold: the connection is closed. */
    public void onSignalLost() {
        log("Signal lost");
        controller.disconnect();
    }

    public void onError(StatusCodes.Error error, String message) {
        controller.lastErrorCode = error != null ? Integer.valueOf(error.code) : null;
        if (controller.transferStatus == IGTTransferInProgress.INSTANCE) {
            controller.setTransferStatus(new TransferError(message));
        }
        controller.updateStatus(JGOConnectionStatus.ERROR);
    }

    public void onDisconnected(int reason) {
        endSession(JGOConnectionStatus.INACTIVE, "Disconnected (" + reason + ")");
    }

    public void onTimeout() {
        endSession(JGOConnectionStatus.INACTIVE, "Session timed out");
    }

    private void endSession(JGOConnectionStatus status, String reason) {
        controller.connectionLock.lock();
        try {
            controller.connectionState = IGTConnectionCompanion.ConnectionState.DISCONNECTED;
            controller.retryCount = 0;
        } finally {
            controller.connectionLock.unlock();
        }
        if (controller.transferStatus == IGTTransferInProgress.INSTANCE) {
            controller.setTransferStatus(new TransferError(reason));
        }
        controller.updateStatus(status);
    }
}
