package com.talrolin.systems.cardlessconnect.sdk.services.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.ibm.icu.impl.w0_2;
import com.talrolin.systems.cardlessconnect.sdk.EncryptionError;
import com.talrolin.systems.cardlessconnect.sdk.events.SessionKey;
import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;
import com.calreren.sdk.box.InteropUtilsKt;

import queue.CommandWriter;

import java.util.HashMap;
import java.util.Timer;
import java.util.UUID;

import security.SecuritySession;

import app.connect.SecureSession;
import app.connect.SessionController;
import app.connect.SessionCrypto;
import app.connect.WatchdogTask;

import ble.proximity.BleAdvertisement;
import ble.proximity.DeviceConnection;
import ble.proximity.IndicationEnabler;
import ble.proximity.ProximityMonitor;

import encoding.HexCodec;

/**
 * Scan callback and owner of a single reader connection. State changes that start, stop or leave a
 * scan are made while holding this object's lock.
 */
public final class BleConnection implements BluetoothAdapter.LeScanCallback {

    public final SessionController config;
    public Timer rssiTimer;
    public final boolean matchByPrefix;

    public final BluetoothAdapter adapter;
    public final Context context;
    public final SecuritySession session;

    /** The same session (BleGattCallback's name). */
    public final SecuritySession securitySession;

    /** Whether the connected reader's advertisement was reported (once per connection). */
    public boolean connectDone = false;

    public final CommandWriter commandQueue = new CommandWriter();

    public final TaggedWrapper recentBuffer = new TaggedWrapper(25);

    /**
     * The current connection state
     */
    public BLEService.ConnectionState state = BLEService.ConnectionState.Disconnected;

    /**
     * The time of the most recent scan result we received.
     */
    public long lastScanTime = 0;

    /**
     * A periodic timer running while scanning; cancelled once scanning stops.
     */
    public Timer scanTimer = null;

    public final ProximityMonitor scanFilter;

    /**
     * Readers seen while scanning, keyed by device address.
     */
    public final HashMap<String, DeviceConnection> devicesByAddress = new HashMap<>();

    /**
     * Whether or not our connection handshake is done
     */
    public boolean handshakeDone = false;

    /**
     * Entry for the device we are currently connecting or connected to
     */
    public DeviceConnection connectedDevice = null;

    /**
     * GATT object for the connection we are currently connected to or are attempting to connect to
     */
    public BluetoothGatt gatt = null;

    /**
     * Passed to the session crypto with a version 5 connect request.
     */
    public byte[] nonce = new byte[8];

    public SessionKey cipherSession = null;

    public boolean pendingFlag = false;

    /**
     * A reader name we will try to match to the advertisement service data of scanned devices
     */
    public String targetName = null;

    /**
     * An RSSI threshold handed to the scan filter
     */
    public Integer targetRssi = null;

    public BleConnection(Context context, SessionController configuration, SecuritySession session) {
        this.adapter = ((BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        this.context = context;
        this.session = session;
        this.securitySession = session;

        this.config = configuration;
        scanFilter = new ProximityMonitor(configuration.config);
        matchByPrefix = configuration.config.isEnabled("MATCH_READER_NAME_START");

        // The queue is started once here, so commands can be added at any time after construction.
        commandQueue.start();
    }

    /**
     * converts a byte array to a hex string for pretty printing
     * @param bytes to format
     * @return the hex string
     */
    public static String toHexString(byte[] bytes) {
        final StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte is followed by a space, so {0x0A, 0xFF} gives "0a ff " with a trailing
            // space.
            sb.append(String.format("%02x ", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Converts an RSSI reading relative to a calibrated RSSI into a linear ratio
     * @param rssi the RSSI data point
     * @param calibratedRssi the reference RSSI
     * @return 10 raised to (rssi - calibratedRssi) / 20
     */
    public static double rssiToDistance(byte rssi, int calibratedRssi) {
        // For example, rssi -70 against calibratedRssi -50 gives 10^(-20/20) = 0.1, and equal
        // values give 1.0.
        return Math.pow(10d, (((double)rssi) - calibratedRssi) / (10d * 2d));
    }

    /**
     * Call startScan to begin scanning for IGT readers. Clears the devices seen so far, optionally sets a name
     * and RSSI threshold to connect to, and then begins scanning for readers.
     * @param targetName null or the name of the reader we want to connect to
     * @param scanThreshold null or an RSSI threshold handed to the scan filter
     */
    public final void startScan(String targetName, Integer scanThreshold) {
        // scan name is only set if not null, empty, or just whitespace
        this.targetName = null;
        if (targetName != null && !targetName.trim().isEmpty()) {
            this.targetName = targetName;
        }
        // scan threshold is always set, may be null
        this.targetRssi = scanThreshold;

        // we use this as a lock against starting multiple scans
        synchronized (this) {
            // Only a Disconnected connection starts a scan. A second call while scanning still
            // replaces the name and threshold above, because those are set before this check.
            if (state == BLEService.ConnectionState.Disconnected) {
                setState(BLEService.ConnectionState.Scanning);

                // specifically looking for IGT readers
                scanFilter.trackers.clear();
                devicesByAddress.clear();
                // This service UUID is also the one BleWriteTask writes to.
                UUID[] uuids = new UUID[] { UUID.fromString("e079c6a0-aa8b-11e3-a903-0002a5d5c51b") };
                // we check to see if this is an IGT reader in onLeScan

                adapter.startLeScan(uuids, this);

                // The timer is created only if none is running, so one WatchdogTask fires every
                // second after a one-second delay.
                if (scanTimer == null) {
                    scanTimer = new Timer();
                    scanTimer.schedule(new WatchdogTask(1, this, uuids), 1000, 1000);
                }
            }
        }
    }

    public final void disconnect() {
        // The state is set first and outside the lock. A later startScan sees Disconnected and can
        // begin again.
        setState(BLEService.ConnectionState.Disconnected);
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }

        commandQueue.clear();
        // Readers seen are forgotten, so the next scan rebuilds the map from fresh advertisements.
        devicesByAddress.clear();
        if (rssiTimer != null) {
            rssiTimer.cancel();
            rssiTimer = null;
        }

        handshakeDone = false;
        connectDone = false;
        connectedDevice = null;
        // A new cipher session is built on the next version 5 connect request.
        cipherSession = null;
    }

    public final void markDisconnecting() {
        // we use this as a lock against starting multiple scans
        synchronized (this) {
            // Any state other than Disconnected makes startScan do nothing until disconnect runs.
            setState(BLEService.ConnectionState.Disconnecting);
        }
    }

    /**
     * Sends the connect request and, if a secondary threshold is set, starts polling the RSSI
     */
    public final void sendConnectRequest(byte[] message, StatusCodes.ConnectProtocolVersion protocolVersion) {
        // Indications are queued before the connect write, so they are set up before the connect
        // message goes out.
        commandQueue.add(new IndicationEnabler(gatt));

        byte[] data;

        // The version 5 session (SecureSession) is made only when both the requested version and
        // the session's version are at least 5. Otherwise the Version_1_3 code is combined with the
        // 1.2/1.3 session crypto's nonce.
        if (protocolVersion.code >= StatusCodes.ConnectProtocolVersion.Version_5.code &&
                ((StatusCodes.ConnectProtocolVersion) session.version).code >= StatusCodes.ConnectProtocolVersion.Version_5.code) {

            // Created once per connection and kept until disconnect clears it.
            if (cipherSession == null) {
                cipherSession = InteropUtilsKt.toCardlessEvent(config.listener.keyCreationType.getValue());
                if (config.messageSet && config.nameSent) {
                    cipherSession.setName(config.pendingName);
                }
            }
            try {
                data = ((SecureSession) session.secureSession).establishSession(message, nonce, cipherSession.getKey());
            } catch (EncryptionError encryptionError) {
                config.notifyError(encryptionError.getErrorCode(), encryptionError.getMessage());
                // On failure nothing is written and no RSSI polling starts.
                return;
            }
        } else {
            SessionCrypto sessionCrypto = (SessionCrypto) session.crypto;
            synchronized (sessionCrypto) {
                data = w0_2.P(new byte[]{(byte) StatusCodes.ConnectProtocolVersion.Version_1_3.code}, sessionCrypto.nonce);
            }
        }
        toHexString(data);

        // Sent with encrypt false because the data was already built by the session crypto or from
        // the nonce above.
        BleWriteTask writeNonce = new BleWriteTask(BLEWriteCommand.Commands.Connect, data, false, gatt, session);
        commandQueue.add(writeNonce);

        if (scanFilter.secondaryThreshold != null) {
            // Any earlier timer is cancelled, so at most one RSSI poller runs. It polls every 500
            // ms after a one-second delay.
            if (rssiTimer != null) {
                rssiTimer.cancel();
            }
            rssiTimer = new Timer();
            rssiTimer.schedule(new RssiPollTask(this), 1000, 500);
        }
    }


    /**
     * Writes a disconnect message to the unlock characteristic
     */
    public final void sendDisconnect() {
        // An empty payload still produces a full frame with length byte 0.
        BleWriteTask writeDisconnect = new BleWriteTask(BLEWriteCommand.Commands.Disconnect, new byte[0], false, gatt, session);
        commandQueue.add(writeDisconnect);
    }

    /**
     * Sets the connection state to the requested value
     * @param newState The state we are switching to
     */
    public final void setState(BLEService.ConnectionState newState) {
        String.format("Old State: %s, New State: %s", state.name(), newState.name());

        this.state = newState;
    }

    public final void stopScan() {
        synchronized (this) {
            BLEService.ConnectionState state = this.state;
            // Only a scan in progress is stopped. Once onLeScan has moved to Connecting, this does
            // nothing.
            if (state != BLEService.ConnectionState.Scanning) {
                return;
            }
            if (this.scanTimer != null) {
                this.scanTimer.cancel();
                this.scanTimer = null;
            }
            adapter.stopLeScan(this);
            setState(BLEService.ConnectionState.Disconnected);
        }
    }

    /**
     * Writes a trigger command to the control characteristic
     * @param data to write as the trigger payload
     */
    public final void sendTrigger(byte[] data) {

        BleWriteTask triggerWrite = new BleWriteTask(BLEWriteCommand.Commands.Trigger, data, true, gatt, session);
        commandQueue.add(triggerWrite);
    }

    @Override
    public final void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        // Updated for every callback, including devices that fail the checks below.
        lastScanTime = System.currentTimeMillis();

        // This holds the device name, not the advertisement's service data.
        String serviceData = device.getName();
        if (serviceData == null) {
            return;
        }
        boolean match = false;
        // With the flag on, "IGT Card Reader 2" passes. With it off, only the exact name passes.
        if (matchByPrefix) {
            if (serviceData.startsWith("IGT Card Reader")) {
                match = true;
            }
        } else {
            if (serviceData.equals("IGT Card Reader")) {
                match = true;
            }
        }

        if (!match) {
            return;
        }

        // Parsed outside the lock to keep the locked section short.
        final BleAdvertisement advertisement = new BleAdvertisement(scanRecord);

        synchronized (this) {
            // just in case we went from scanning to doing some other state
            if (state != BLEService.ConnectionState.Scanning) {
                return;
            }
            // The stored advertisement is refreshed even for readers that are not chosen.
            DeviceConnection leafNode = devicesByAddress.get(device.getAddress());
            if (leafNode == null) {
                // we haven't been called by this reader from the scanner before, so we add it
                leafNode = new DeviceConnection(device, advertisement);
                devicesByAddress.put(device.getAddress(), leafNode);
            } else {
                // update the advertisement for this device
                leafNode.advertisement = advertisement;
            }

            // if we're trying to connect to a particular reader, match it by the advertised service data name
            boolean canConnect = false;
            if (targetName != null) {
                String advSvcName = advertisement.serviceData;
                // With a target name set, a reader that advertises no service data is skipped.
                if (advSvcName == null) {
                    return;
                } else if (advSvcName.equals(targetName)) {
                    canConnect = true;
                } else {
                    canConnect = BleConnection.matchUlong(advSvcName, targetName);
                }

                if (!canConnect) {
                    return;
                }

                // bit 4 of the first appearance byte must be set
                int requestedActiveBit = 1;
                // For example, a first byte of 0x10 or 0x90 passes and 0x2F fails. The & 0x01
                // discards sign extension from the byte shift.
                int bitState = (advertisement.appearance[0] >> 4) & 0x01;
                if (bitState != requestedActiveBit) {
                    return;
                }
            } else {
                // if we're scanning for it, we need to check to see if the device is good
                canConnect = scanFilter.shouldConnect(device.getAddress(), rssi, advertisement, targetRssi);
            }

            if (!canConnect) {
                return;
            }

            // Connecting is set before the scan stops, so callbacks already in flight return at
            // the state check above.
            setState(BLEService.ConnectionState.Connecting);

            if (scanTimer != null) {
                scanTimer.cancel();
                scanTimer = null;
            }
            // Commands from a previous attempt are dropped before the new GATT object is used.
            commandQueue.clear();
            adapter.stopLeScan(this);

            this.connectedDevice = leafNode;

            // autoConnect is false, so this attempts a direct connection to this device.
            gatt = device.connectGatt(context, false, new BleGattCallback(this));
        }
    }

    /**
     * Matches the advertised name against a target given as hex-encoded ASCII or as a hex number.
     */
    private static boolean matchUlong(String advSvcName, String targetName) {
        // First compares the advertised name with the target read as hex bytes.
        byte[] targetBytes = HexCodec.decode(targetName);
        if (advSvcName.equals(w0_2.y0("ASCII", targetBytes, 0, targetBytes.length))) {
            return true;
        }
        try {
            // Falls back to comparing both strings as base-16 numbers, so "00ff" matches "ff".
            // Non-hex text or more than 16 significant digits makes parseLong throw, and the
            // result is false.
            long candidate = Long.parseLong(advSvcName, 16);
            long target = Long.parseLong(targetName, 16);
            return candidate == target;
        } catch (Exception e) {
            return false;
        }
    }

    /** Closes the GATT link to the reader at once (the reader ended the session). */
    public final void closeGatt() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        connectDone = false;
    }

    /** Estimated distance ratio of a reader heard at rssi, given its calibrated tx power (see rssiToDistance). */
    public static double estimateDistance(byte txPower, Integer rssi) {
        return rssiToDistance(txPower, rssi.intValue());
    }
}
