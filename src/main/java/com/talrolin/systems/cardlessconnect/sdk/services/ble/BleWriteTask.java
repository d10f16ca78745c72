/*
 * Builds one command frame for the reader, encrypting the payload when asked, and writes it to a
 * fixed GATT characteristic in 20-byte chunks. The frame holds the command code, the payload
 * length, the payload and the two bytes returned by w0_2.a. Marker bytes inside it are escaped,
 * and the frame is wrapped in 0xAA ... 0xAB. run writes the first chunk at once, then blocks on
 * this object's monitor before each later chunk until onFinish signals or cancel ends the task.
 */
package com.talrolin.systems.cardlessconnect.sdk.services.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.ibm.icu.impl.w0_2;
import com.talrolin.systems.cardlessconnect.sdk.EncryptionError;
import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import security.SecuritySession;

import app.connect.SecureSession;
import app.connect.SessionController;
import app.connect.SessionCrypto;

import ble.proximity.GattTask;

public final class BleWriteTask implements GattTask {

    public final BLEWriteCommand.Commands command;
    public final byte[] payload;

    /**
     * Set once run has written every chunk, found no GATT, or was interrupted, or once cancel was
     * called.
     */
    public boolean done = false;
    public final boolean encrypt;
    /**
     * Set by onFinish and cleared around each wait, so run sends the next chunk only after a new
     * signal.
     */
    public boolean writeAcked = false;
    public boolean cancelled = false;
    public final BluetoothGatt gatt;
    public final SecuritySession session;

    public BleWriteTask(
            BLEWriteCommand.Commands command,
            byte[] payload,
            boolean encrypt,
            BluetoothGatt gatt,
            SecuritySession session) {
        this.command = command;
        this.payload = payload;
        this.encrypt = encrypt;
        this.gatt = gatt;
        this.session = session;
    }

    @Override
    public final boolean isRequired() {
        return this.done;
    }

    @Override
    public final void cancel() {
        // Wakes a run blocked between chunks so it returns without writing the remaining chunks.
        synchronized (this) {
            this.cancelled = true;
            this.done = true;
            notifyAll();
        }
    }

    @Override
    public final void onFinish() {
       synchronized (this) {
            writeAcked = true;
            this.notifyAll();
       }
    }


    @Override
    public final void run() {
        // now let's write what we want to the characteristic value
        if (gatt == null) {
            this.done = true;
            return;
        }

        byte[] data = payload;
        byte command = this.command.code;

        if (payload != null) {
            BleConnection.toHexString(payload);
        }
        if (encrypt) {
            // Encrypted frames carry bit 0x10 in the command byte, even when there is no payload
            // to encrypt.
            command |= (byte)0x10;
            if (data != null) {
                try {
                    // Version 5 sessions use GCM with a fresh random 8-byte IV, and older versions
                    // use the session crypto's encrypt.
                    if (((StatusCodes.ConnectProtocolVersion) session.version).code
                            >= StatusCodes.ConnectProtocolVersion.Version_5.code) {
                        SecureSession crypto = (SecureSession) session.secureSession;
                        byte[] iv = new byte[8];
                        crypto.random.nextBytes(iv);
                        data = crypto.encryptGcm(iv, data);
                    } else {
                        data = ((SessionCrypto) session.crypto).encrypt(data);
                    }
                } catch (EncryptionError e) {
                    ((SessionController) session.controller).notifyError(e.getErrorCode(), e.getMessage());
                    // The error is reported to the controller, and the frame is still sent with an
                    // empty payload.
                    data = new byte[0];
                }
            }
        }

        // update the value and write it to the peripheral
        List<Byte> values = new LinkedList<>();
        values.add(command);
        int length = 0;

        if (data != null) {
            length = data.length;
        }
        // The length is that of the payload after encryption, and 0 when the payload is null.
        values.add((byte)length);

        if (data != null) {
            for (byte b : data) {
                values.add(b);
            }
        }

        byte[] checksum = w0_2.a(values);
        values.add(checksum[0]);
        values.add(checksum[1]);

        // escape frame marker bytes: prefix 0xAC and invert the byte
        for (int i = 2; i < values.size(); i++) {
            byte b = values.get(i);

            // Escaping starts at index 2, so the command and length bytes are never escaped. For
            // example, a byte 0xAB becomes 0xAC 0x54, and i skips the inserted pair so the
            // inverted byte is not scanned again.
            if (b == (byte) 0xAA || b == (byte) 0xAB || b == (byte) 0xAC) {
                values.add(i, (byte) 0xAC);
                values.set(i + 1, (byte) (~values.get(i + 1).byteValue() & 0xFF));
                i++;
            }
        }

        // The markers are added after escaping, so they stay as raw bytes at both ends of the
        // frame.
        values.add(0, (byte)0xAA);
        values.add((byte)0xAB);

        data = w0_2.h2(values.toArray(new Byte[0]));
        BleConnection.toHexString(data);

        final int MTU = 20;
        // break the data into pieces if it's long
        synchronized (this) {
            BluetoothGattCharacteristic characteristic = gatt
                    .getService(UUID.fromString("e079c6a0-aa8b-11e3-a903-0002a5d5c51b"))
                    .getCharacteristic(UUID.fromString("b38312c0-aa89-11e3-9cef-0002a5d5c51b"));
            // For example, a 45-byte frame goes out as chunks of 20, 20 and 5 bytes, and only the
            // first chunk is written without waiting.
            for (int i = 0; i < values.size(); i += MTU) {
                if (i > 0) {
                    writeAcked = false;
                    while (!writeAcked) {
                        try {
                            // wait releases this monitor, so onFinish and cancel can enter and
                            // wake the loop.
                            wait();
                        } catch (InterruptedException ignored) {
                            // On interrupt or cancel the task returns with the rest unwritten, and
                            // done is set.
                            Thread.currentThread().interrupt();
                            this.done = true;
                            return;
                        }
                        if (cancelled) {
                            return;
                        }
                    }
                    writeAcked = false;
                }
                int chunkSize = MTU;
                if (values.size() - i <= MTU) {
                    chunkSize = values.size() - i;
                }
                final byte[] chunk = new byte[chunkSize];

                for (int j = 0; j < chunkSize; ++j) {
                    chunk[j] = values.get(i + j);
                }
                characteristic.setValue(chunk);
                gatt.writeCharacteristic(characteristic);
            }
            this.done = true;
        }
    }
}
