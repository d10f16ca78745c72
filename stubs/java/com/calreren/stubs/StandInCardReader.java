/*
 * STAND-IN CARD READER (a device; not part of the SDK).
 *
 * An IGT card reader on a slot machine can't be had here, so this plays one for tests over Robolectric's Bluetooth
 * shadows. It advertises as "IGT Card Reader" (its service id in the service data) to the phone's LE scan and answers
 * the GATT link the phone opens: the service e079c6a0-... with the characteristic b38312c0-... (it holds the reader's
 * nonce until the phone writes), the indication descriptor, and each callback posted a moment after the phone's call,
 * as a radio answers (ShadowBluetoothGatt answers inside the call, so a write's acknowledgement would come before
 * BleWriteTask waits for it). It reads the phone's frames and indicates its own (AA | cmd, 0x10 when encrypted | len |
 * data | CRC-16 | AB, marker bytes escaped, 20-byte pieces), holds the reader's half of the version 5 session (its own
 * prime256v1 key pair made at start: a test sets the app's configured reader key to publicKeyHex(); ECDH with the
 * phone's ephemeral key, AES-GCM) and runs the machine the phone plays on: player accounts (card id, PIN, balance,
 * points, XtraCredit), the credit meter and the cash-out intercept mode. The reader's commands and field layouts are
 * the ones BleGattCallback reads; the phone's messages are the talrolin stand-in's (stubs/talrolin).
 *
 * Test: StandInCardReader reader = StandInCardReader.start(context, "SLOT-7", -40); ... reader.stop();
 */
package com.calreren.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes.TransferType;
import com.talrolin.systems.cardlessconnect.sdk.services.ble.BLEWriteCommand;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.spongycastle.jce.ECNamedCurveTable;
import org.spongycastle.jce.spec.ECNamedCurveParameterSpec;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.util.BigIntegers;

public final class StandInCardReader {
    static final UUID SERVICE = UUID.fromString("e079c6a0-aa8b-11e3-a903-0002a5d5c51b");
    static final UUID CHARACTERISTIC = UUID.fromString("b38312c0-aa89-11e3-9cef-0002a5d5c51b");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The reader's frame command byte (its own value; 0x10 is added when the frame is encrypted). */
    static final int READER_FRAME = 0x01;
    /** Reader commands (BleGattCallback's switch). */
    static final int READY = 6, CARD_STATE = 10, PIN_STATUS = 12, TRANSFER_STATUS = 14, DISCONNECT = 16,
            ACCOUNT_STATUS = 18, CARD_REQUEST = 22;
    /** The reader's status codes in its answers (its own values): 0 done, 1 refused. */
    static final int OK = 0, REFUSED = 1;

    /** A player account on the casino system the machine reaches; amounts in cents. */
    public static final class Account {
        public final String pin;
        public final boolean pinAtCardIn;
        public volatile long balance, points, xtraCredit;

        Account(String pin, boolean pinAtCardIn, long balance, long points, long xtraCredit) {
            this.pin = pin;
            this.pinAtCardIn = pinAtCardIn;
            this.balance = balance;
            this.points = points;
            this.xtraCredit = xtraCredit;
        }
    }

    public final String serviceId;
    public final BluetoothDevice device;
    public volatile int rssi;
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The machine: its credit meter (cents), cash-out intercept mode and the card in it (null: none). */
    public volatile long creditMeter;
    public volatile boolean interceptCashOut;
    public volatile String cardIn;
    /** What the reader did, in order ("card in c-1", "refused: ...", "frame dropped", ...). */
    public final List<String> log = new CopyOnWriteArrayList<>();

    private final BluetoothAdapter adapter;
    private final ECNamedCurveParameterSpec curve = ECNamedCurveTable.getParameterSpec("prime256v1");
    private final SecureRandom random = new SecureRandom();
    private final BigInteger privateKey;
    private final ECPoint publicKey;
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "StandInCardReader");
        t.setDaemon(true);
        return t;
    });

    // the link, touched on the radio thread only
    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private byte[] nonce;
    private boolean indicating;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private SecretKeySpec key;
    private int sequence;
    private int awaiting;

    private StandInCardReader(Context context, String serviceId, String address, int rssi) {
        this.serviceId = serviceId;
        this.rssi = rssi;
        this.adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        this.device = adapter.getRemoteDevice(address);
        privateKey = BigIntegers.createRandomInRange(BigInteger.ONE, curve.getN().subtract(BigInteger.ONE), random);
        publicKey = curve.getG().multiply(privateKey).normalize();
        shadowOf(device).setName("IGT Card Reader");
        shadowOf(device).setGattConnectionInterceptor(g -> radio.schedule(() -> open(g), 20, TimeUnit.MILLISECONDS));
    }

    /** A reader advertising serviceId at rssi (dBm) every 100 ms while no phone is linked. */
    public static StandInCardReader start(Context context, String serviceId, int rssi) {
        String address = String.format("0A:1B:2C:3D:%02X:%02X", serviceId.hashCode() & 0xFF, rssi & 0xFF);
        StandInCardReader reader = new StandInCardReader(context, serviceId, address, rssi);
        reader.radio.scheduleAtFixedRate(() -> reader.safely(reader::advertise), 0, 100, TimeUnit.MILLISECONDS);
        return reader;
    }

    /** Powers the reader off: a linked phone sees the link drop, and nothing answers afterwards. */
    public void stop() {
        try {
            radio.submit(() -> {
                if (gatt != null) {
                    BluetoothGattCallback to = phone;
                    BluetoothGatt g = gatt;
                    drop("reader off");
                    to.onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED);
                }
            }).get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            log.add("error: " + e);
        }
        radio.shutdownNow();
    }

    public Account openAccount(String cardId, String pin, boolean pinAtCardIn, long balance, long points, long xtraCredit) {
        Account account = new Account(pin, pinAtCardIn, balance, points, xtraCredit);
        accounts.put(cardId, account);
        return account;
    }

    /** The reader's public key as the app's configuration holds it: hex of the uncompressed point (04 | X | Y). */
    public String publicKeyHex() {
        StringBuilder hex = new StringBuilder();
        for (byte b : publicKey.getEncoded(false)) hex.append(String.format("%02x", b & 0xFF));
        return hex.toString();
    }

    /**
     * The reader's NFC tag as a phone reads it when tapped: one NDEF Text record "deviceId,tagId,serviceId" (the
     * layout the IGT extension reads), served by the tag's own INfcTag.
     */
    public Tag nfcTag(String deviceId, String tagId) {
        NdefMessage message = new NdefMessage(NdefRecord.createTextRecord("en", deviceId + "," + tagId + "," + serviceId));
        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, message);
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 256);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_ONLY);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[] {INfcTag.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (method.getName().equals("ndefRead")) return message;
                    if (type == boolean.class) return Boolean.TRUE; // up to date, present, NDEF
                    return type == int.class ? (Object) 0 : null;
                });
        Tag tag = new Tag(bytes(7), new int[] {TagTechnology.NDEF}, new Bundle[] {ndef}, 1, 0L, service);
        // Robolectric's ShadowBasicTagTechnology connects without telling the tag, so the tag starts connected to NDEF
        tag.setConnectedTechnology(TagTechnology.NDEF);
        return tag;
    }

    // ---- radio ----------------------------------------------------------------------------------

    private void advertise() {
        if (gatt != null && shadowOf(gatt).isClosed()) drop("link closed by the phone");
        if (gatt != null || !adapter.isEnabled()) return;
        byte[] name = serviceId.getBytes(StandardCharsets.US_ASCII);
        // service data: a 16-bit service UUID, the appearance (0x9005: flags, bit 4 of its first byte set) and the id
        byte[] record = ByteBuffer.allocate(6 + name.length).put((byte) (5 + name.length)).put((byte) 0x16)
                .put((byte) 0xA0).put((byte) 0xC6).put((byte) 0x90).put((byte) 0x05).put(name).array();
        for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            scan.onLeScan(device, rssi, record);
        }
    }

    private void later(Runnable what) {
        try {
            radio.schedule(() -> safely(what), 5, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException off) {
            // the reader is off: nothing answers
        }
    }

    /** A radio task; a failure is logged (the executor would drop it, and end a repeating task). */
    private void safely(Runnable what) {
        try {
            what.run();
        } catch (RuntimeException e) {
            log.add("error: " + e);
        }
    }

    /** The phone opened a GATT link: the reader's service goes up with a fresh nonce, then the link connects. */
    private void open(BluetoothGatt g) {
        ShadowBluetoothGatt shadow = shadowOf(g);
        log.add("linked");
        gatt = g;
        phone = shadow.getGattCallback();
        nonce = bytes(8);
        key = null;
        sequence = 0;
        indicating = false;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = characteristic(nonce);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        shadow.addDiscoverableService(service);
        shadow.setRssi(rssi);
        shadow.setGattCallback(new Link());
        g.connect();
    }

    private static BluetoothGattCharacteristic characteristic(byte[] value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.setValue(value);
        return c;
    }

    private void drop(String why) {
        log.add("link dropped: " + why);
        gatt = null;
        phone = null;
        key = null;
        cardIn = null;
        incoming.reset();
    }

    /** Between the shadow's GATT and the phone's callback: the reader sees each call, the phone gets it a moment later. */
    private final class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            BluetoothGattCallback to = phone;
            if (newState == BluetoothGatt.STATE_DISCONNECTED) radio.execute(() -> drop("disconnected by the phone"));
            later(() -> to.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            later(() -> phone.onServicesDiscovered(g, status));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue().clone();
            later(() -> phone.onCharacteristicRead(g, characteristic(value), status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] piece = c.getValue().clone();
            later(() -> {
                phone.onCharacteristicWrite(g, c, status);
                receive(piece);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            boolean on = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            later(() -> {
                indicating = on;
                phone.onDescriptorWrite(g, d, status);
            });
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int value, int status) {
            later(() -> phone.onReadRemoteRssi(g, value, status));
        }
    }

    // ---- frames ---------------------------------------------------------------------------------

    /** One written piece: bytes collect from a 0xAA piece up to a closing 0xAB, then the frame is read. */
    private void receive(byte[] piece) {
        if (phone == null) return;
        if (piece.length > 0 && piece[0] == (byte) 0xAA) incoming.reset();
        else if (incoming.size() == 0) return;
        incoming.writeBytes(piece);
        byte[] raw = incoming.toByteArray();
        if (raw[raw.length - 1] != (byte) 0xAB) return;
        incoming.reset();
        // AA, command, length, then escaped bytes (0xAC and the inverted byte) up to AB
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length; i++) {
            frame.write(i >= 3 && raw[i] == (byte) 0xAC && i + 1 < raw.length - 1 ? ~raw[++i] : raw[i]);
        }
        byte[] f = frame.toByteArray();
        if (f.length < 6 || !Arrays.equals(crc(Arrays.copyOfRange(f, 1, f.length - 3)),
                Arrays.copyOfRange(f, f.length - 3, f.length - 1))) {
            log.add("frame dropped");
            return;
        }
        handle(f[1] & 0xFF, Arrays.copyOfRange(f, 3, f.length - 3));
    }

    /** A frame to the phone: command byte, length, data, CRC-16, marker bytes escaped, in 20-byte indications. */
    @SuppressWarnings("deprecation")
    private void indicate(int command, byte[] data) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(command);
        body.write(data.length);
        body.writeBytes(data);
        body.writeBytes(crc(body.toByteArray()));
        byte[] b = body.toByteArray();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0xAA);
        for (int i = 0; i < b.length; i++) {
            boolean marker = i >= 2 && (b[i] == (byte) 0xAA || b[i] == (byte) 0xAB || b[i] == (byte) 0xAC);
            if (marker) frame.write(0xAC);
            frame.write(marker ? ~b[i] : b[i]);
        }
        frame.write(0xAB);
        if (!indicating) {
            log.add("not sent, indications off");
            return;
        }
        byte[] f = frame.toByteArray();
        for (int at = 0; at < f.length; at += 20) {
            phone.onCharacteristicChanged(gatt, characteristic(Arrays.copyOfRange(f, at, Math.min(f.length, at + 20))));
        }
    }

    /** CRC-16 (polynomial 0x1021, start 0xFFFF), high byte first. */
    static byte[] crc(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) crc = ((crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1) & 0xFFFF;
        }
        return new byte[] {(byte) (crc >> 8), (byte) crc};
    }

    private static boolean is(int command, BLEWriteCommand.Commands which) {
        return (command & ~0x10) == (which.code & ~0x10);
    }

    private void handle(int command, byte[] data) {
        if (is(command, BLEWriteCommand.Commands.Connect)) {
            establish(data);
        } else if (is(command, BLEWriteCommand.Commands.Disconnect)) {
            log.add("disconnect");
            key = null;
            cardIn = null;
        } else if (key == null) {
            log.add("refused: no session");
        } else {
            byte[] message = (command & 0x10) != 0 ? gcm(false, data) : data;
            if (message == null) {
                log.add("refused: bad tag");
            } else if (is(command, BLEWriteCommand.Commands.ApduResponse)) {
                answer(message);
            } else if (is(command, BLEWriteCommand.Commands.Trigger)) {
                event(Arrays.copyOfRange(message, 1, message.length - 2));
            }
        }
    }

    // ---- the version 5 session ------------------------------------------------------------------

    /**
     * The connect request: 5 | nonce (8) | phone's ephemeral X (32) | IV (8) | AES-GCM of (2 3 2 | sequence | card key
     * | 90 00). The key is the first 16 bytes of SHA-256(nonce | reader X | IV | phone X | ECDH secret).
     */
    private void establish(byte[] data) {
        if (data.length < 49 + 8 || data[0] != 5 || !Arrays.equals(Arrays.copyOfRange(data, 1, 9), nonce)) {
            log.add("refused: connect request");
            return;
        }
        byte[] phoneX = Arrays.copyOfRange(data, 9, 41);
        byte[] iv = Arrays.copyOfRange(data, 41, 49);
        ECPoint phoneKey = curve.getCurve().decodePoint(concat(new byte[] {2}, phoneX));
        byte[] secret = BigIntegers.asUnsignedByteArray(32,
                phoneKey.multiply(privateKey).normalize().getAffineXCoord().toBigInteger());
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(
                    concat(nonce, publicKey.getAffineXCoord().getEncoded(), iv, phoneX, secret));
            key = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        byte[] plain = gcm(false, Arrays.copyOfRange(data, 41, data.length));
        if (plain == null || plain.length < 6 || plain[plain.length - 2] != (byte) 0x90) {
            key = null;
            log.add("refused: bad tag");
            return;
        }
        log.add("session open");
        send(CARD_REQUEST, 0, new byte[0]);
    }

    /** IV (8) | AES-GCM (64-bit tag) of the payload; null when the tag is wrong. */
    byte[] gcm(boolean encrypt, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = encrypt ? bytes(8) : Arrays.copyOf(data, 8);
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key, new GCMParameterSpec(64, iv));
            return encrypt ? concat(iv, cipher.doFinal(data)) : cipher.doFinal(data, 8, data.length - 8);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** A reader command, encrypted: D0 | command | parameter | sequence | data length | data. */
    void send(int command, int parameter, byte[] data) {
        sequence = sequence % 255 + 1;
        awaiting = command;
        byte[] length = data.length < 256 ? new byte[] {(byte) data.length}
                : new byte[] {0, (byte) (data.length >> 8), (byte) data.length};
        byte[] apdu = concat(new byte[] {(byte) 0xD0, (byte) command, (byte) parameter, (byte) sequence}, length, data);
        indicate(READER_FRAME | 0x10, gcm(true, apdu));
    }

    /** The phone's answer to the last command: sequence | body | 90 00; to the card request the body is the card in. */
    private void answer(byte[] message) {
        if (awaiting == CARD_REQUEST && message.length > 3) {
            awaiting = 0;
            event(Arrays.copyOfRange(message, 1, message.length - 2));
        }
    }

    // ---- the machine ----------------------------------------------------------------------------

    /**
     * A phone message (the talrolin stand-in's layout): a code byte, then its fields: a text as a length byte and UTF-8,
     * a flag or small number as one byte, an amount or transaction id as 8 bytes.
     */
    private void event(byte[] body) {
        ByteBuffer in = ByteBuffer.wrap(body);
        int code = in.get();
        switch (code) {
            case 1: accountStatus(); break;
            case 2: cardInserted(text(in)); break;
            case 3: cardOut(); break;
            case 4: {
                text(in);
                String pin = text(in);
                long id = in.getLong(), amount = creditMeter;
                move(pin, id, TransferType.TransferFromEgm.code, amount <= 0 ? "No credit" : null, () -> {
                    creditMeter = 0;
                    accounts.get(cardIn).balance += amount;
                }, amount);
                break;
            }
            case 5: interceptCashOut = in.get() != 0; accountStatus(); break;
            case 7: {
                long amount = in.getLong();
                text(in);
                String pin = text(in);
                long id = in.getLong();
                int type = in.get();
                Account account = accounts.get(cardIn);
                move(pin, id, TransferType.TransferToEgm.code, amount > account.points ? "Not enough points" : null, () -> {
                    account.points -= amount;
                    if (type == 0) creditMeter += amount;
                    else if (type == 1) account.xtraCredit += amount;
                    else account.balance += amount;
                }, amount);
                break;
            }
            case 8: pinEntered(text(in)); break;
            case 9: {
                long asked = in.getLong();
                text(in);
                String pin = text(in);
                long id = in.getLong();
                int type = in.get();
                Account account = accounts.get(cardIn);
                boolean toMachine = type == TransferType.TransferToEgm.code;
                long amount = asked >= 0 ? asked : toMachine ? account.balance : creditMeter;
                move(pin, id, type, amount > (toMachine ? account.balance : creditMeter) ? "Insufficient funds" : null, () -> {
                    account.balance += toMachine ? -amount : amount;
                    creditMeter += toMachine ? amount : -amount;
                }, amount);
                break;
            }
            case 10: {
                text(in);
                String pin = text(in);
                long id = in.getLong();
                Account account = accounts.get(cardIn);
                long amount = account.xtraCredit;
                move(pin, id, TransferType.TransferToEgm.code, null, () -> {
                    account.xtraCredit = 0;
                    creditMeter += amount;
                }, amount);
                break;
            }
            default: log.add("message " + code);
        }
    }

    private static String text(ByteBuffer in) {
        byte[] text = new byte[in.get() & 0xFF];
        in.get(text);
        return new String(text, StandardCharsets.UTF_8);
    }

    /** A money move: refused with a reason (a wrong PIN first), else done; the transfer status tells the phone. */
    private void move(String pin, long transactionId, int type, String refusal, Runnable done, long amount) {
        if (!accounts.get(cardIn).pin.equals(pin)) refusal = "Invalid PIN";
        if (refusal == null) {
            done.run();
            log.add("moved " + amount);
        }
        transferStatus(refusal, refusal == null ? amount : 0, type, transactionId);
    }

    void cardInserted(String cardId) {
        Account account = accounts.get(cardId);
        if (account == null) {
            log.add("refused: unknown card " + cardId);
            send(DISCONNECT, 1, new byte[0]);
            return;
        }
        cardIn = cardId;
        log.add("card in " + cardId);
        if (account.pinAtCardIn) {
            send(PIN_STATUS, 0, new byte[0]);
        } else {
            send(READY, 0, new byte[0]);
            accountStatus();
        }
    }

    void pinEntered(String pin) {
        Account account = accounts.get(cardIn);
        if (account.pin.equals(pin)) {
            log.add("pin accepted");
            send(READY, 0, new byte[0]);
            accountStatus();
        } else {
            log.add("pin refused");
            send(PIN_STATUS, REFUSED, new byte[0]);
        }
    }

    /** Account status: balance | credit meter | name length | name | points | XtraCredit | errors | modes | version. */
    void accountStatus() {
        Account account = accounts.get(cardIn);
        byte[] name = cardIn.getBytes(StandardCharsets.US_ASCII);
        send(ACCOUNT_STATUS, OK, ByteBuffer.allocate(21 + name.length).putInt((int) account.balance)
                .putInt((int) creditMeter).put((byte) name.length).put(name).putInt((int) account.points)
                .putInt((int) account.xtraCredit).put((byte) 0).put((byte) 0).put((byte) (interceptCashOut ? 1 : 0))
                .put((byte) 1).array());
    }

    /**
     * Transfer status: amount | balance | credit meter | type | transaction id | points | text length | text (a
     * refusal's reason, empty when done). An account status follows a completed one.
     */
    void transferStatus(String refusal, long amount, int type, long transactionId) {
        Account account = accounts.get(cardIn);
        byte[] text = (refusal == null ? "" : refusal).getBytes(StandardCharsets.US_ASCII);
        if (refusal != null) log.add("refused: " + refusal);
        send(TRANSFER_STATUS, refusal == null ? OK : REFUSED, ByteBuffer.allocate(22 + text.length)
                .putInt((int) amount).putInt((int) account.balance).putInt((int) creditMeter).put((byte) type)
                .putInt((int) transactionId).putInt((int) account.points).put((byte) text.length).put(text).array());
        if (refusal == null) accountStatus();
    }

    void cardOut() {
        log.add("card out " + cardIn);
        cardIn = null;
        send(DISCONNECT, 1, new byte[0]);
    }

    byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }
}
