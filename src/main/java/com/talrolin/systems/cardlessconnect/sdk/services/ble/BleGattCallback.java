/*
 * Handles the Android GATT callbacks for one BleConnection. Notification bytes are rebuilt into
 * frames and each frame's two check bytes are verified. Encrypted frames are decrypted by protocol
 * version, and the command byte is dispatched to the SessionController and CardlessListener
 * callbacks, with a reply queued on the connection's command queue. Setup runs from
 * onConnectionStateChange (start discovery) to onServicesDiscovered: from Version_5 on it reads an
 * eight-byte nonce and sends the connect request in onCharacteristicRead; otherwise it falls back
 * to Version_1_3 and sends the request at once. Write completions advance the command queue, and
 * RSSI readings feed a ProximityMonitor that can report signal loss. All shared state lives in the
 * BleConnection and its SessionController, including a sequence byte that wraps from 255 back to
 * 1.
 */
package com.talrolin.systems.cardlessconnect.sdk.services.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import androidx.appcompat.app.d1_2;

import com.google.android.exoplayer2.j_2;
import com.ibm.icu.impl.w0_2;
import com.talrolin.systems.cardlessconnect.sdk.EncryptionError;
import com.talrolin.systems.cardlessconnect.sdk.events.SessionKey;
import com.talrolin.systems.cardlessconnect.sdk.events.SessionOpened;
import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;
import com.calreren.sdk.box.InteropUtilsKt;
import com.calreren.sdk.integration.igt.ConnectionListener;
import com.calreren.sdk.integration.igt.IGTConnectionController;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

import cardless.CardlessListener;
import app.connect.SecureSession;
import app.connect.SessionController;
import app.connect.SessionCrypto;
import app.connect.WatchdogTask;
import ble.proximity.BleAdvertisement;
import ble.proximity.ProximityMonitor;
import ble.proximity.SignalTracker;
import security.SecuritySession;

/**
 * Keeps no state of its own apart from the connection, so every callback reads and changes the
 * same BleConnection and SessionController objects.
 */
public final class BleGattCallback extends BluetoothGattCallback {

    /**
     * Supplies the frame buffer, command queue, gatt handle, nonce, state and SessionController
     * that all the callbacks below use.
     */
    public final BleConnection service;

    public BleGattCallback(BleConnection bleConnection) {
        this.service = bleConnection;
    }

    /**
     * Runs for each notification. The first one reports the advertisement, then the chunk joins
     * the frame buffer. A complete, verified frame is decrypted if flagged, its command is handled
     * and a reply is queued. After that, a pending connect request is sent and the state may move
     * to Connected.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        super.onCharacteristicChanged(bluetoothGatt, bluetoothGattCharacteristic);
        BleConnection service = this.service;
        // connectDone makes the advertisement report happen once per connection, on the first
        // notification rather than when the link is made.
        if (!service.connectDone) {
            service.connectDone = true;
            SessionController sessionController = service.config;
            String address = service.connectedDevice.device.getAddress();
            String name = this.service.connectedDevice.device.getName();
            BleAdvertisement advertisement = this.service.connectedDevice.advertisement;
            String serviceData = advertisement.serviceData;
            byte[] appearance = advertisement.appearance;
            String[] appearanceCodes = advertisement.appearanceCodes;
            CardlessListener listener = sessionController.listener;
            // With no listener the report is dropped, but connectDone is still set, so it is never
            // retried.
            if (listener != null) {
                listener.callback.onAdvertisement(address, name, serviceData, appearance, appearanceCodes);
            }
        }

        // Reassemble a frame: 0xAA starts it, 0xAB ends it, 0xAC escapes the next (inverted) byte.
        TaggedWrapper taggedWrapper = this.service.recentBuffer;
        byte[] value = bluetoothGattCharacteristic.getValue();
        d1_2 frame;
        // A chunk is used only if a frame is already in progress or the chunk starts with the
        // start byte; a stray chunk arriving with an empty buffer leaves frame null and is
        // ignored.
        if (((List) taggedWrapper.target).size() != 0 || (value.length != 0 && value[0] == -86)) {
            // A new start byte throws away any partial frame, so a lost end byte cannot make two
            // frames merge.
            if (value.length != 0 && value[0] == -86) {
                ((List) taggedWrapper.target).clear();
            }
            List target = (List) taggedWrapper.target;
            Byte[] byteObj;
            if (value.length == 0) {
                byteObj = w0_2.h;
            } else {
                // Bytes are boxed one by one because the buffer is a List of Byte objects.
                byteObj = new Byte[value.length];
                for (int i = 0; i < value.length; i++) {
                    byteObj[i] = value[i];
                }
            }
            target.addAll(Arrays.asList(byteObj));
            if (((List) taggedWrapper.target).size() > 0) {
                List received = (List) taggedWrapper.target;
                // The frame is processed only when the last buffered byte is the end marker;
                // otherwise the method returns and waits for more chunks.
                if (((Byte) received.get(received.size() - 1)).byteValue() == -85) {
                    // Unescaping starts at index 3, so the first three bytes are never unescaped.
                    // Removing the escape byte shifts the next byte into index i, which is then
                    // inverted: AC 55 becomes AA, because the bitwise not of 0x55 is 0xAA. The
                    // loop then steps past it, so an inverted byte is not read as a new escape.
                    // The size is re-read on every pass because removal shrinks the list.
                    for (int i = 3; i < ((List) taggedWrapper.target).size(); i++) {
                        if (((Byte) ((List) taggedWrapper.target).get(i)).byteValue() == -84) {
                            ((List) taggedWrapper.target).remove(i);
                            List list = (List) taggedWrapper.target;
                            list.set(i, (byte) ~((Byte) list.get(i)).byteValue());
                        }
                    }
                    boolean checksumValid;
                    // A frame of fewer than six bytes is rejected without a check. Otherwise the
                    // two bytes just before the end marker (indices size-3 and size-2) are
                    // compared with w0_2.a over everything between the start byte and those two
                    // bytes. For example, a 10-byte frame compares indices 7 and 8 against a value
                    // computed over indices 1 to 6.
                    if (((List) taggedWrapper.target).size() >= 6) {
                        List list = (List) taggedWrapper.target;
                        byte[] checksum = w0_2.h2((Byte[]) list.subList(list.size() - 3, ((List) taggedWrapper.target).size() - 1)
                                .toArray(new Byte[2]));
                        List body = (List) taggedWrapper.target;
                        byte[] computed = w0_2.a(body.subList(1, body.size() - 3));
                        checksumValid = checksum[0] == computed[0] && checksum[1] == computed[1];
                    } else {
                        checksumValid = false;
                    }
                    // The buffer is cleared on both outcomes, so a frame that fails the check is
                    // dropped and the next chunk must begin with the start byte.
                    if (checksumValid) {
                        frame = new d1_2((List) taggedWrapper.target);
                        ((List) taggedWrapper.target).clear();
                        byte[] framePayload = (byte[]) frame.b;
                        int length = framePayload.length;
                        BleConnection.toHexString(framePayload);
                    } else {
                        ((List) taggedWrapper.target).clear();
                        frame = null;
                    }
                } else {
                    frame = null;
                }
            } else {
                frame = null;
            }
        } else {
            frame = null;
        }

        if (frame == null) {
            return;
        }
        SessionController controller = this.service.config;
        // The payload is taken from frame.b, and frame.a decides both decryption here and the flag
        // passed with the reply at the end.
        byte[] payload = (byte[]) frame.b;
        boolean encrypted = frame.a;
        SecuritySession securitySession = controller.keyStore;
        byte[] response;
        // Every path through this block sets response. break handling skips the default reply at
        // the end of the accepted-sequence branch, so a case can give its own reply, or null for
        // no reply.
        handling: {
            if (encrypted) {
                try {
                    // Version_5 and later decrypt with the secure session's GCM call and older
                    // versions use SessionCrypto.decrypt. The version is the one stored on the
                    // security session during service discovery.
                    if (((StatusCodes.ConnectProtocolVersion) securitySession.version).code
                            >= StatusCodes.ConnectProtocolVersion.Version_5.code) {
                        payload = ((SecureSession) securitySession.secureSession).decryptGcm(payload);
                    } else {
                        payload = ((SessionCrypto) securitySession.crypto).decrypt(payload);
                    }
                } catch (EncryptionError e) {
                    ((SessionController) securitySession.controller).notifyError(e.getErrorCode(), e.getMessage());
                    // A decryption error is reported and turned into an empty payload, which the
                    // next check answers with CMD_CLOSE instead of handling a command.
                    payload = new byte[0];
                }
                if (payload.length == 0) {
                    response = SessionController.CMD_CLOSE;
                    break handling;
                }
                // Only a frame that decrypts successfully marks the controller connected; that
                // flag later lets the state move from Connecting to Connected.
                controller.connected = true;
            }
            BleConnection.toHexString(payload);
            // A command payload starts with byte -48 and has at least four bytes. Byte 1 is the
            // command, byte 2 an argument for that command, byte 3 the sequence number, and data
            // begins at byte 4. Anything else goes to handleUnknownApdu with CMD_STATUS_B.
            if (payload.length >= 4 && payload[0] == -48) {
                byte[] sequenceBytes = new byte[1];
                sequenceBytes[0] = payload[3];
                int sequence = sequenceBytes[0] & 0xff;
                // A sequence lower than the last accepted one, kept in sendFailures, is refused
                // with CMD_ERROR. Sequence 1 and command 20 are always accepted, so the counter
                // can restart. For example, after 5 a frame with 3 is refused, but 1 or another 5
                // is accepted and stored.
                if (sequence < controller.sendFailures && sequence != 1 && payload[1] != 20) {
                    response = w0_2.P(sequenceBytes, SessionController.CMD_ERROR);
                } else {
                    controller.sendFailures = sequence;
                    byte[] data;
                    if (payload.length > 4) {
                        // A zero length byte is followed by a two byte length.
                        int dataLength = payload[4] & 0xff;
                        int lengthBytes;
                        if (dataLength == 0 && payload.length >= 7) {
                            dataLength = (payload[5] & 0xff) * 256 + (payload[6] & 0xff);
                            lengthBytes = 2;
                        } else {
                            lengthBytes = 0;
                        }
                        int length = payload.length;
                        int offset = lengthBytes + 5;
                        // The copy is capped by what the payload really holds, so a declared
                        // length longer than the payload gives a shorter data array instead of an
                        // exception. The cap is never negative, because offset is at most the
                        // payload length in both branches.
                        int min = Math.min(dataLength, length - offset);
                        data = new byte[min];
                        System.arraycopy(payload, offset, data, 0, min);
                    } else {
                        data = new byte[0];
                    }
                    byte command = payload[1];
                    // Cases that end with plain break get the default reply: the sequence byte
                    // followed by this ack.
                    byte[] ack = SessionController.CMD_KEY_REQUEST;
                    byte[] statusA = SessionController.CMD_STATUS_A;
                    CardlessListener listener = controller.listener;
                    // -1 is passed for optional numeric fields when data is too short to hold
                    // them.
                    long noValue = -1L;
                    switch (command) {
                        case 6:
                            listener.callback.onReaderReady();
                            // Command 22 reads nameSent when it decides whether pendingName goes
                            // into the session key.
                            controller.nameSent = true;
                            break;
                        case 8:
                            listener.callback.onReaderClosed();
                            // Only a session that is set up, connected and has a BLE client is
                            // actively disconnected; reset runs in every case.
                            if (controller.messageSet && controller.bleClient != null && controller.connected) {
                                controller.disconnect(StatusCodes.DisconnectReason.MobileClientDisconnect);
                                controller.bleClient.disconnect();
                            }
                            controller.reset();
                            break;
                        case 10: {
                            // Byte 2 selects the card report. 0 stores the sequence and reports a
                            // physical card, 1 reports card data, 2 reports a card message, and
                            // any other value is treated as unknown.
                            byte cardState = payload[2];
                            if (cardState != 0) {
                                if (cardState != 1) {
                                    if (cardState != 2) {
                                        response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                        break handling;
                                    }
                                    String message = w0_2.C0(0, data.length, data);
                                    listener.callback.onCardMessage(message);
                                    break;
                                }
                                // A trailing zero byte is left out by passing data.length - 1 to
                                // C0. For example, 5 bytes ending in 0 pass a count of 4.
                                if (data.length > 0 && data[data.length - 1] == 0) {
                                    String cardData = w0_2.C0(0, data.length - 1, data);
                                    listener.callback.onCardData(cardData);
                                    break;
                                }
                                String cardData = w0_2.C0(0, data.length, data);
                                listener.callback.onCardData(cardData);
                                break;
                            }
                            controller.sequence = sequence;
                            listener.callback.onCardMessage("Physical card present.");
                            break;
                        }
                        case 12: {
                            byte pinState = payload[2];
                            // The four-byte value is read only when data holds at least four
                            // bytes; otherwise -1 is reported.
                            long pinValue = data.length >= 4 ? w0_2.p0(0, 4, data).longValue() : noValue;
                            StatusCodes.PinStatus status = StatusCodes.PinStatus.valueOf(pinState);
                            listener.callback.onPinStatus(status.code, pinValue);
                            break;
                        }
                        case 14: {
                            // Under 17 bytes is refused. The fixed fields sit at 0, 4 and 8, a
                            // type byte at 12, and a value at 13. The value at 17 needs 21 bytes,
                            // and the text needs 22, with its length taken from byte 21 and capped
                            // by what remains. For example, 30 bytes with byte 21 set to 20 give
                            // min(20, 8) = 8.
                            if (data.length < 17) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            long valueAt17 = data.length >= 21 ? w0_2.p0(17, 4, data).longValue() : noValue;
                            String text = data.length >= 22 ? w0_2.C0(22, Math.min(data[21] & 0xff, data.length - 22), data) : null;
                            StatusCodes.TransferStatus status = StatusCodes.TransferStatus.valueOf(payload[2]);
                            long valueAt0 = w0_2.p0(0, 4, data).longValue();
                            long valueAt4 = w0_2.p0(4, 4, data).longValue();
                            long valueAt8 = w0_2.p0(8, 4, data).longValue();
                            StatusCodes.TransferType type = StatusCodes.TransferType.valueOf(data[12]);
                            long valueAt13 = w0_2.p0(13, 4, data).longValue();
                            listener.callback.onTransferStatus(status.code, valueAt0, valueAt4, valueAt8,
                                    type != null ? Integer.valueOf(type.code) : null, valueAt13, valueAt17, text);
                            break;
                        }
                        case 16:
                            // GATT is closed first, then the controller is told to disconnect with
                            // the reason taken from byte 2.
                            controller.bleClient.closeGatt();
                            controller.disconnect(StatusCodes.DisconnectReason.valueOf(payload[2]));
                            break;
                        case 18: {
                            // Layout: values at 0 and 4, a name length at byte 8, the name from
                            // byte 9, then an optional 12-byte extension. Fewer than 8 bytes is
                            // refused.
                            if (data.length < 8) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            int nameLength;
                            // The name length is capped by the bytes after index 8, so an overlong
                            // length cannot read past the data.
                            if (data.length > 8) {
                                nameLength = Math.min(data[8] & 0xff, data.length - 9);
                            } else {
                                nameLength = 0;
                            }
                            ArrayList arrayList = new ArrayList();
                            StatusCodes.AutoPlayMode autoPlayMode = StatusCodes.AutoPlayMode.Unknown;
                            StatusCodes.CashOutInterceptMode cashOutInterceptMode = StatusCodes.CashOutInterceptMode.Unknown;
                            StatusCodes.ApplicationProtocolVersion applicationProtocolVersion = StatusCodes.ApplicationProtocolVersion.Version_1_x;
                            // For example, a name length of 5 puts the extension at offset 14. It
                            // is parsed only if at least 12 bytes remain there, which means data
                            // of 26 bytes or more.
                            int offset = nameLength + 9;
                            long extraAt0;
                            long extraAt4;
                            if (data.length - offset >= 12) {
                                extraAt0 = w0_2.p0(offset + 0, 4, data).longValue();
                                extraAt4 = w0_2.p0(offset + 4, 4, data).longValue();
                                byte errorBits = data[offset + 8];
                                StatusCodes.AccountStatusError[] values = StatusCodes.AccountStatusError.values();
                                int count = values.length;
                                // Each AccountStatusError whose bitMask overlaps the byte at
                                // offset+8 is collected, so one byte can report several errors.
                                for (int errorIndex = 0; errorIndex < count; errorIndex++) {
                                    StatusCodes.AccountStatusError accountStatusError = values[errorIndex];
                                    if ((accountStatusError.bitMask & errorBits) != 0) {
                                        arrayList.add(accountStatusError);
                                    }
                                }
                                autoPlayMode = StatusCodes.AutoPlayMode.valueOf(data[offset + 9]);
                                cashOutInterceptMode = StatusCodes.CashOutInterceptMode.valueOf(data[offset + 10]);
                                // offset moves 11 past the extension start, so the version byte is
                                // at offset+11, the last of the 12 bytes required.
                                offset += 11;
                                applicationProtocolVersion = StatusCodes.ApplicationProtocolVersion.valueOf(data[offset]);
                            } else {
                                // Without the extension, both extra values are -1, and the modes
                                // and version keep their Unknown and Version_1_x defaults.
                                extraAt0 = -1L;
                                extraAt4 = -1L;
                            }
                            StatusCodes.AccountStatus status = StatusCodes.AccountStatus.valueOf(payload[2]);
                            long valueAt0 = w0_2.p0(0, 4, data).longValue();
                            long valueAt4 = w0_2.p0(4, 4, data).longValue();
                            String accountName = w0_2.C0(9, nameLength, data);
                            StatusCodes.AccountStatusError[] errors = (StatusCodes.AccountStatusError[]) arrayList.toArray(new StatusCodes.AccountStatusError[arrayList.size()]);
                            listener.callback.onAccountStatus(status != null ? Integer.valueOf(status.code) : null, valueAt0, valueAt4, accountName,
                                    extraAt0, extraAt4, errors, autoPlayMode != null ? Integer.valueOf(autoPlayMode.code) : null,
                                    cashOutInterceptMode != null ? Integer.valueOf(cashOutInterceptMode.code) : null,
                                    applicationProtocolVersion != null ? Integer.valueOf(applicationProtocolVersion.code) : null);
                            break;
                        }
                        case 20: {
                            // The key set goes with the sequence to SessionCrypto.handleKeySet. A
                            // null result or an EncryptionError disconnects with InvalidServerKey
                            // and sends no reply.
                            if (data.length == 0) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            byte[] keyResponse;
                            try {
                                keyResponse = ((SessionCrypto) securitySession.crypto).handleKeySet(sequence, data);
                            } catch (EncryptionError e) {
                                controller.notifyError(e.getErrorCode(), e.getMessage());
                                keyResponse = null;
                            }
                            if (keyResponse == null) {
                                controller.bleClient.disconnect();
                                controller.disconnect(StatusCodes.DisconnectReason.InvalidServerKey);
                                response = null;
                                break handling;
                            }
                            // The reply is the sequence byte, the key response and the ack.
                            response = w0_2.P(sequenceBytes, keyResponse, ack);
                            break handling;
                        }
                        case 22: {
                            // A frame that did not come encrypted is answered with CMD_STATUS_A,
                            // so the session key is returned only for an encrypted request.
                            if (!encrypted) {
                                response = w0_2.P(sequenceBytes, statusA);
                                break handling;
                            }
                            if (controller.debugMode) {
                                controller.connected = true;
                            }
                            controller.sequence = sequence;
                            // The key is built from the listener's current event. pendingName is
                            // added only when messageSet and nameSent hold; pendingName is filled
                            // by command 34 and nameSent is set by command 6.
                            SessionKey sessionKey = InteropUtilsKt.toSessionKey(listener.callback.getEvent());
                            if (controller.messageSet && controller.nameSent) {
                                sessionKey.setName(controller.pendingName);
                            }
                            response = w0_2.P(sequenceBytes, sessionKey.toBytes(), ack);
                            break handling;
                        }
                        case 26: {
                            Integer protocolCode = null;
                            byte versionByte = payload[2];
                            StatusCodes.ConnectProtocolVersion version = StatusCodes.ConnectProtocolVersion.valueOf(versionByte);
                            // An Unknown version is reported as an error and not passed to the
                            // listener; the frame is still given the default reply.
                            if (version == StatusCodes.ConnectProtocolVersion.Unknown) {
                                controller.notifyError(StatusCodes.Error.UnknownProtocol,
                                        "The host version of the connection protocol is not supported by the SDK: "
                                        + (int) versionByte);
                                break;
                            }
                            if (version != null) {
                                protocolCode = version.code;
                            }
                            listener.callback.onProtocolVersion(protocolCode);
                            break;
                        }
                        case 28: {
                            // Layout: value at 0, transfer type at 4, value at 5, text length at
                            // 9, and text from 10 capped by the bytes remaining.
                            if (data.length < 10) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            long valueAt0 = w0_2.p0(0, 4, data).longValue();
                            StatusCodes.TransferType type = StatusCodes.TransferType.valueOf(data[4]);
                            long valueAt5 = w0_2.p0(5, 4, data).longValue();
                            String text = w0_2.C0(10, Math.min(data[9] & 0xff, data.length - 10), data);
                            listener.callback.onTransferRequest(valueAt0, type.code, valueAt5, text);
                            break;
                        }
                        case 30: {
                            if (data.length < 9) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            // Only bits 0x80, 0x40 and 0x20 of byte 2 are read; the lower bits are
                            // ignored.
                            byte flags = payload[2];
                            boolean flag80 = (flags & -128) != 0;
                            boolean flag40 = (flags & 64) != 0;
                            boolean flag20 = (flags & 32) != 0;
                            long valueAt0 = w0_2.p0(0, 4, data).longValue();
                            long valueAt4 = w0_2.p0(4, 4, data).longValue();
                            String text = w0_2.C0(9, Math.min(data[8] & 0xff, data.length - 9), data);
                            listener.callback.onStatusFlags(flag80, flag40, flag20, valueAt0, valueAt4, text);
                            break;
                        }
                        case 32: {
                            if (data.length < 13) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            // Same as command 30 with one more flag bit (0x10), a third value at
                            // 8, and the text length moved to byte 12.
                            byte flags = payload[2];
                            boolean flag80 = (flags & -128) != 0;
                            boolean flag40 = (flags & 64) != 0;
                            boolean flag20 = (flags & 32) != 0;
                            boolean flag10 = (flags & 16) != 0;
                            long valueAt0 = w0_2.p0(0, 4, data).longValue();
                            long valueAt4 = w0_2.p0(4, 4, data).longValue();
                            long valueAt8 = w0_2.p0(8, 4, data).longValue();
                            String text = w0_2.C0(13, Math.min(data[12] & 0xff, data.length - 13), data);
                            listener.callback.onExtendedStatusFlags(flag80, flag40, flag20, flag10, valueAt0, valueAt4, valueAt8, text);
                            break;
                        }
                        case 34: {
                            // Exactly 10 bytes are needed: an eight-byte code at 0, turned into
                            // decimal text, and a two-byte timeout at 8.
                            if (data.length != 10) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            String sessionCode = Long.toString(w0_2.p0(0, 8, data).longValue());
                            int timeout = w0_2.p0(8, 2, data).intValue();
                            listener.callback.onSessionCodeReceived();
                            // Only while messageSet does the code become pendingName. The
                            // keep-alive count resets, SessionOpened is sent, and any old idle
                            // timer is cancelled before a new one starts. The first tick comes
                            // after timeoutSeconds minus keepAliveSeconds seconds, then every
                            // second. For example, a timeout of 30 waits 30000 ms, since
                            // keepAliveSeconds was just set to 0.
                            if (controller.messageSet) {
                                controller.pendingName = sessionCode;
                                controller.timeoutSeconds = timeout;
                                controller.lastActivity = System.currentTimeMillis();
                                controller.keepAliveSeconds = 0;
                                controller.sendMessage(new SessionOpened());
                                int[] ticks = {0};
                                Timer timer = controller.idleTimer;
                                if (timer != null) {
                                    timer.cancel();
                                    controller.idleTimer = null;
                                }
                                controller.idleTimer = new Timer();
                                WatchdogTask watchdogTask = new WatchdogTask(0, controller, ticks);
                                controller.idleTimer.schedule(watchdogTask, 1000L * (controller.timeoutSeconds - controller.keepAliveSeconds), 1000);
                            }
                            break;
                        }
                        case 36: {
                            // Exactly 32 data bytes are needed. The fixed string is split on
                            // non-digits and its first three numbers (2, 3, 2) become three bytes.
                            // Those bytes go into computeHmac and also into the reply.
                            if (data.length != 32) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            String[] parts = "2.3.2.3".split("[^\\d]+");
                            byte[] versionBytes = new byte[3];
                            for (int i = 0; i < 3; i++) {
                                versionBytes[i] = (byte) Integer.parseInt(parts[i]);
                            }
                            byte[] computeHmac;
                            try {
                                computeHmac = ((SessionCrypto) securitySession.crypto).computeHmac(sequenceBytes, data, versionBytes);
                            } catch (EncryptionError e) {
                                controller.notifyError(e.getErrorCode(), e.getMessage());
                                computeHmac = null;
                            }
                            // If the HMAC fails, the reply is CMD_HMAC_FAILED with no ack.
                            // Otherwise it is the sequence byte, the HMAC, the three bytes and the
                            // ack.
                            response = computeHmac == null
                                    ? w0_2.P(sequenceBytes, SessionController.CMD_HMAC_FAILED)
                                    : w0_2.P(sequenceBytes, computeHmac, versionBytes, ack);
                            break handling;
                        }
                        case 38: {
                            // Exactly 22 bytes: value at 0, eight-byte amount at 4, type at 12,
                            // one byte at 13, and an eight-byte second amount at 14; 14 + 8 = 22
                            // fills the data.
                            if (data.length != 22) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            long valueAt0 = w0_2.p0(0, 4, data).longValue();
                            BigInteger amount = w0_2.p0(4, 8, data);
                            StatusCodes.HandpayType type = StatusCodes.HandpayType.valueOf(data[12]);
                            int byteAt13 = data[13] & 0xff;
                            BigInteger secondAmount = w0_2.p0(14, 8, data);
                            listener.callback.onHandpay(valueAt0, amount != null ? Long.valueOf(amount.longValue()) : null,
                                    type != null ? Integer.valueOf(type.code) : null, byteAt13,
                                    secondAmount != null ? Long.valueOf(secondAmount.longValue()) : null);
                            break;
                        }
                        case 40: {
                            // Exactly 26 bytes, split into seven fields one after another, of
                            // lengths 2, 3, 6, 2, 3, 6 and 4, which add up to 26.
                            if (data.length != 26) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            String part1 = w0_2.C0(0, 2, data);
                            String part2 = w0_2.C0(2, 3, data);
                            String part3 = w0_2.C0(5, 6, data);
                            String part4 = w0_2.C0(11, 2, data);
                            String part5 = w0_2.C0(13, 3, data);
                            String part6 = w0_2.C0(16, 6, data);
                            String part7 = w0_2.C0(22, 4, data);
                            listener.callback.onReaderInfo(part1, part2, part3, part4, part5, part6, part7);
                            break;
                        }
                        case 42: {
                            // Exactly 8 bytes are needed. If they equal the stored nonce, the
                            // session ends with the InvalidServerKey error and no reply. Otherwise
                            // they become the new nonce, and pendingFlag makes the end of this
                            // method send a new connect request after the ack is queued. The
                            // instanceof test also skips a null bleClient.
                            if (data.length != 8) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            BleConnection.toHexString(data);
                            BleConnection bleConnection = controller.bleClient;
                            if (bleConnection instanceof BleConnection) {
                                if (Arrays.equals(bleConnection.nonce, data)) {
                                    controller.bleClient.disconnect();
                                    controller.notifyError(StatusCodes.Error.InvalidServerKey,
                                            "The mobile key does not match the reader key");
                                    controller.disconnect(StatusCodes.DisconnectReason.InvalidServerKey);
                                    response = null;
                                    break handling;
                                }
                                bleConnection.nonce = data;
                                bleConnection.pendingFlag = true;
                            }
                            break;
                        }
                        case 44: {
                            // Fewer than 8 bytes is refused; otherwise the frame only gets the
                            // default reply.
                            if (data.length < 8) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            byte status = payload[2];
                            w0_2.p0(0, 4, data).longValue();
                            w0_2.p0(4, 4, data).longValue();
                            break;
                        }
                        case 46: {
                            // Layout: a one-byte key length, the key, then the token in all
                            // remaining bytes. For example, 12 bytes starting with 3 give a key
                            // from bytes 1 to 3 and a token of 12-3-1 = 8 bytes from byte 4. The
                            // token is stored with its key and passed to scheduleTokenRefresh.
                            int length = data.length;
                            if (data.length < 1) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            int keyLength = w0_2.p0(0, 1, data).intValue();
                            if (data.length < keyLength + 1) {
                                response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                                break handling;
                            }
                            String tokenKey = w0_2.C0(1, keyLength, data);
                            String token = w0_2.C0(keyLength + 1, length - keyLength - 1, data);
                            controller.tokenKey = tokenKey;
                            controller.token = token;
                            controller.scheduleTokenRefresh(token);
                            break;
                        }
                        default:
                            // Unrecognised commands go to handleUnknownApdu with the sequence byte
                            // and CMD_STATUS_A.
                            response = controller.handleUnknownApdu(payload, w0_2.P(sequenceBytes, statusA));
                            break handling;
                    }
                    // Reached only by cases that end with break; the reply is the sequence byte
                    // followed by the ack.
                    response = w0_2.P(sequenceBytes, ack);
                }
            } else {
                response = controller.handleUnknownApdu(payload, SessionController.CMD_STATUS_B);
            }
        }
        // A null response writes nothing. The reply is queued with frame.a, the same flag that
        // chose decryption above.
        if (response != null) {
            BleConnection writer = this.service;
            writer.commandQueue.enqueue(new BleWriteTask(BLEWriteCommand.Commands.ApduResponse, response, frame.a, writer.gatt, writer.securitySession));
        }
        BleConnection current = this.service;
        // pendingFlag is set only by command 42, and the connect request goes out after that
        // frame's reply is queued. The sequence is bumped and wraps from 255 to 1, skipping 0.
        if (current.pendingFlag) {
            current.pendingFlag = false;
            SessionController sessionController = current.config;
            BleConnection bleClient = sessionController.bleClient;
            sessionController.sequence++;
            if (sessionController.sequence > 255) {
                sessionController.sequence = 1;
            }
            bleClient.sendConnectRequest(new byte[]{(byte) sessionController.sequence}, sessionController.config.version);
        }
        BLEService.ConnectionState connectionState = this.service.state;
        BLEService.ConnectionState connected = BLEService.ConnectionState.Connected;
        // The state becomes Connected only once a decrypted frame has set config.connected while
        // the state is still Connecting. The lock keeps the check and setState together against
        // other code that synchronizes on this callback.
        if (connectionState != connected) {
            synchronized (this) {
                BleConnection connection = this.service;
                if (connection.config.connected && connection.state == BLEService.ConnectionState.Connecting) {
                    connection.setState(connected);
                }
            }
        }
    }

    /**
     * Finishes the nonce read started in onServicesDiscovered. Below Version_5 nothing happens. An
     * eight-byte value is copied into the connection's nonce and the connect request goes out with
     * the next sequence; any other length sends nothing.
     */
    @Override
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        super.onCharacteristicRead(bluetoothGatt, bluetoothGattCharacteristic, i);
        BleConnection service = this.service;
        if (service.config.config.version.code < StatusCodes.ConnectProtocolVersion.Version_5.code) {
            return;
        }
        byte[] value = bluetoothGattCharacteristic.getValue();
        BleConnection.toHexString(bluetoothGattCharacteristic.getValue());
        if (value.length != 8) {
            return;
        }
        // Copies into the existing nonce array, which must already hold at least 8 bytes.
        System.arraycopy(value, 0, service.nonce, 0, 8);

        SessionController sessionController = service.config;
        BleConnection bleConnection = sessionController.bleClient;
        sessionController.sequence++;
        if (sessionController.sequence > 255) {
            sessionController.sequence = 1;
        }

        bleConnection.sendConnectRequest(new byte[]{(byte) sessionController.sequence}, sessionController.config.version);
    }

    /**
     * While the connection is Disconnecting, a write completion finishes the disconnect instead.
     * Otherwise only status 0 (GATT success) advances the command queue; after a failed write the
     * queue is not advanced here.
     */
    @Override
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, i);
        BleConnection service = this.service;
        if (service.state == BLEService.ConnectionState.Disconnecting) {
            service.disconnect();
            return;
        }
        if (i == 0) {
            service.commandQueue.advance();
        }
    }

    /**
     * i is the status and i2 the new state. State 2 (connected) starts service discovery, state 0
     * (disconnected) is handled below, and any other state is ignored.
     */
    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i, int i2) {
        super.onConnectionStateChange(bluetoothGatt, i, i2);
        if (i2 != 0) {
            if (i2 != 2) {
                return;
            }
            bluetoothGatt.discoverServices();
            return;
        }
        BleConnection service = this.service;
        // 133 is the generic GATT error; retry the connection.
        if (i == 133) {
            BluetoothGatt bluetoothGatt2 = service.gatt;
            bluetoothGatt2.connect();
        } else {
            // Any other disconnect, unless the connection is already Disconnected, shuts the
            // connection down and tells the controller the reason is BLEDisconnect.
            if (service.state == BLEService.ConnectionState.Disconnected) {
                return;
            }
            service.disconnect();
            service.config.disconnect(StatusCodes.DisconnectReason.BLEDisconnect);
        }
    }

    @Override
    public final void onDescriptorRead(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        super.onDescriptorRead(bluetoothGatt, bluetoothGattDescriptor, i);
    }

    /**
     * A successful descriptor write advances the command queue in the same way as a successful
     * characteristic write.
     */
    @Override
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        super.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, i);
        if (i == 0) {
            this.service.commandQueue.advance();
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int i, int i2) {
        super.onMtuChanged(bluetoothGatt, i, i2);
    }

    /**
     * i is the RSSI and i2 the status. The reading goes into the monitor's tracker for
     * "connected". When a listener holder is set, the tracker's average is stored in the IGT
     * controller's retryCount and a status update fires.
     */
    @Override
    public final void onReadRemoteRssi(BluetoothGatt bluetoothGatt, int i, int i2) {
        super.onReadRemoteRssi(bluetoothGatt, i, i2);
        BleConnection connection = this.service;
        ProximityMonitor monitor = connection.scanFilter;
        SignalTracker tracker = monitor.trackerFor("connected", i, null);
        j_2 listenerHolder = monitor.listener;
        if (listenerHolder != null) {
            int avgRssi = tracker.getAverage();
            ConnectionListener connectionListener = (ConnectionListener) listenerHolder.b;
            IGTConnectionController igtController = connectionListener.controller;
            igtController.retryCount = avgRssi;
            igtController.extension.onConnectionStatusUpdate();
        }
        Integer num = monitor.secondaryThreshold;
        boolean tooFar = false;
        // Signal-loss checks run only when both thresholds are set, and an average of exactly -300
        // skips the check.
        if (num != null && monitor.pathLossThreshold != null) {
            String.format("Check for disconnect, signal strength: %d", tracker.getAverage());
            if (tracker.getAverage().intValue() != -300) {
                // With useTxPower, estimateDistance takes the tracker's tx power (or the monitor
                // default if none) and the average, and the result is compared with
                // pathLossThreshold. Otherwise the raw average is compared with
                // secondaryThreshold; for example, an average of -90 against -80 counts as too
                // far.
                if (monitor.useTxPower) {
                    Byte txPower = tracker.txPower;
                    if (BleConnection.estimateDistance(txPower != null ? txPower.byteValue() : monitor.defaultTxPower, tracker.getAverage()) > monitor.pathLossThreshold) {
                        tooFar = true;
                    }
                } else if (tracker.getAverage().intValue() < monitor.secondaryThreshold.intValue()) {
                    tooFar = true;
                }
            }
        }
        // onSignalLost fires on every reading that crosses the threshold, if a listener is set;
        // nothing here disconnects.
        if (tooFar) {
            CardlessListener listener = connection.config.listener;
            if (listener != null) {
                listener.callback.onSignalLost();
            }
        }
    }

    @Override
    public final void onReliableWriteCompleted(BluetoothGatt bluetoothGatt, int i) {
        super.onReliableWriteCompleted(bluetoothGatt, i);
    }

    /**
     * A nonzero status reports a BLEError and disconnects with NoBLEServiceFound. A missing
     * service gets the same disconnect without the error report.
     */
    @Override
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int i) {
        super.onServicesDiscovered(bluetoothGatt, i);
        BleConnection service = this.service;
        if (i != 0) {
            service.config.notifyError(StatusCodes.Error.BLEError, "Service Discovery failed, code: " + i);
            service.config.disconnect(StatusCodes.DisconnectReason.NoBLEServiceFound);
            service.disconnect();
            return;
        }
        BluetoothGattService service2 = bluetoothGatt.getService(UUID.fromString("e079c6a0-aa8b-11e3-a903-0002a5d5c51b"));
        if (service2 == null) {
            service.config.disconnect(StatusCodes.DisconnectReason.NoBLEServiceFound);
            service.disconnect();
            return;
        }
        int code = service.config.config.version.code;
        int minimumCode = StatusCodes.ConnectProtocolVersion.Version_5.code;
        SessionController sessionController = service.config;
        SecuritySession securitySession = service.securitySession;
        // For Version_5 or later, if the characteristic has the read property (bit 2) and the read
        // starts, the session keeps the configured version. The connect request then waits for
        // onCharacteristicRead.
        if (code >= minimumCode) {
            BluetoothGattCharacteristic characteristic = service2.getCharacteristic(UUID.fromString("b38312c0-aa89-11e3-9cef-0002a5d5c51b"));
            if ((characteristic.getProperties() & 2) != 0 && bluetoothGatt.readCharacteristic(characteristic)) {
                securitySession.version = sessionController.config.version;
                return;
            }
        }
        // Every other path falls back to Version_1_3 and sends the connect request at once,
        // including a Version_5 config whose read could not start.
        securitySession.version = StatusCodes.ConnectProtocolVersion.Version_1_3;

        BleConnection bleConnection = sessionController.bleClient;
        // Same sequence step as the other two connect paths: add one, and wrap to 1 above 255.
        sessionController.sequence++;
        if (sessionController.sequence > 255) {
            sessionController.sequence = 1;
        }

        bleConnection.sendConnectRequest(new byte[]{(byte) sessionController.sequence}, sessionController.config.version);
    }
}
