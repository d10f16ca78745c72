package com.calreren.sdk.integration.igt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;
import app.connect.ConfigOverrides;
import app.connect.SecureSession;
import app.connect.SessionController;
import callbacks.ConnectListener;
import com.calreren.app.CalrerenApplication;
import app.serialization.ActionModel;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.VariableNames;
import com.calreren.sdk.infra.ActionJob;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.StringValueType;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import com.calreren.testing.StandInSettings;
import com.talrolin.systems.cardlessconnect.sdk.EncryptionError;
import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;
import com.talrolin.systems.cardlessconnect.sdk.services.ble.BLEWriteCommand;
import com.talrolin.systems.cardlessconnect.sdk.services.ble.BleConnection;
import com.talrolin.systems.cardlessconnect.sdk.services.ble.BleGattCallback;
import com.talrolin.systems.cardlessconnect.sdk.services.ble.BleWriteTask;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.spongycastle.jce.ECNamedCurveTable;

/**
 * The rules the IGT cardless connection rests on: the reader link's frames (escaping, 20-byte pieces,
 * checksum), the version 5 session's message tag, and a connect with no reader key configured.
 */
@RunWith(SdkTestRunner.class)
public class IgtRulesTest {
    /**
     * `written` registers its characteristic under this service on the shadow GATT.
     */
    private static final UUID SERVICE = UUID.fromString("e079c6a0-aa8b-11e3-a903-0002a5d5c51b");
    /**
     * `written` and `feed` both use this characteristic, so written pieces and fed-back
     * indications carry the same characteristic id.
     */
    private static final UUID CHARACTERISTIC = UUID.fromString("b38312c0-aa89-11e3-9cef-0002a5d5c51b");

    /** A frame whose key and token hold the marker bytes AA, AB and AC arrives whole across 20-byte pieces. */
    @Test
    public void frameWithMarkerBytesIsReadBackWholeAcrossPieces() throws Exception {
        // In UTF-8 each of these characters is C2 followed by one marker byte. The APDU is 5
        // header bytes, 1 key-length byte, 6 key bytes and 26 token bytes, which makes 38 bytes
        // before any escaping or checksum.
        List<byte[]> pieces = written(tokenCommand("ª«¬", "token-«ª¬-across-pieces"));
        // 38 bytes already fill two pieces, and the escaped markers add more, so three or more
        // pieces show the frame was split and escaped.
        assertTrue(pieces.size() >= 3);
        for (byte[] piece : pieces) {
            assertTrue(piece.length <= 20);
        }
        // The frame is only whole if the receiver removes the escapes and joins the pieces before
        // parsing command 46.
        SessionController session = readBack(pieces);
        assertEquals("ª«¬", session.tokenKey);
        assertEquals("token-«ª¬-across-pieces", session.token);
    }

    /** A frame whose checksum does not match is dropped; the next good frame is read. */
    @Test
    public void frameWithBadChecksumIsDropped() throws Exception {
        List<byte[]> pieces = written(tokenCommand("k", "t"));
        // The pieces are cloned so that the good pieces stay untouched for the second feed below.
        List<byte[]> bad = new ArrayList<>();
        for (byte[] piece : pieces) {
            bad.add(piece.clone());
        }
        bad.get(0)[5] ^= 1; // the command's parameter byte, under the checksum
        SessionController session = readBack(bad);
        // With the checksum broken, the frame is dropped and command 46 never sets the token key.
        assertNull(session.tokenKey);
        // A fresh callback on the same `bleClient` gets the unchanged pieces, which shows the
        // dropped frame does not stop later frames from being read.
        feed(new BleGattCallback(session.bleClient), pieces);
        assertEquals("k", session.tokenKey);
    }

    /** A version 5 session message whose GCM tag was changed is refused with a decryption error. */
    @Test
    public void sessionMessageWithWrongTagIsRefused() throws Exception {
        // The session is built on the generator of the P-256 curve, taken from the named-curve
        // table.
        SecureSession session = new SecureSession(ECNamedCurveTable.getParameterSpec("prime256v1").getG());
        // A single session both encrypts and decrypts, so both sides share the keys these fixed
        // inputs produce.
        session.establishSession(new byte[] {1}, new byte[8], new byte[] {2});
        byte[] sealed = session.encryptGcm(new byte[8], "card in".getBytes(StandardCharsets.UTF_8));
        // The unchanged message must open first, so the failure below comes only from the flipped
        // bit.
        assertArrayEquals("card in".getBytes(StandardCharsets.UTF_8), session.decryptGcm(sealed));
        // The last sealed byte is flipped, and this test treats that byte as part of the tag.
        sealed[sealed.length - 1] ^= 1;
        try {
            session.decryptGcm(sealed);
            fail("a changed tag was accepted");
        } catch (EncryptionError e) {
            assertEquals(StatusCodes.Error.DecryptionError, e.getErrorCode());
        }
    }

    /** The shipped app has no reader key: IGT_CONNECT from a scene ends in the extension's message, unconnected. */
    @Test
    public void connectWithoutReaderKeyEndsInTheExtensionsMessage() throws Exception {
        StandInBackend backend = StandInBackend.start(Paths.get("stubs/data"), 0);
        try {
            AppComponents app = ((CalrerenApplication) RuntimeEnvironment.getApplication()).getJgoSDKDelegate().getSingletons();
            StandInSettings.pointAt(app.settings, backend);
            app.settings.saveAllSettings();
            Robolectric.buildActivity(JGOMainActivity.class).setup();
            await("start scene", () -> app.sceneRoot.getCurrentRootScene() != null);
            // the player's card id, a variable of the server
            app.variableRepository.createVariable("cardid", JGOVariableSource.SERVER, StringValueType.INSTANCE,
                    VariableNames.forVariableSource("cardid", JGOVariableSource.SERVER), null, "card-7", false);

            // The action runs from the start scene's root box as a button press. The returned job
            // is not used.
            enqueue(app, "IGT_CONNECT", 0);
            // `getLatestDialog` can be null before any dialog exists, and a created dialog may not
            // be showing yet.
            await("message shown", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog shown = ShadowDialog.getLatestDialog();
            assertEquals("The card reader key is not configured.",
                    String.valueOf(((TextView) shown.findViewById(android.R.id.message)).getText()));
            // The refused connect leaves `igt_status` at inactive.
            assertEquals("inactive", app.variableRepository.findVariable("igt_status").getValue());
        } finally {
            backend.stop();
        }
    }

    /** The reader's command 46 (token key and token), as an APDU: D0, command, parameter, sequence, length, data. */
    private static byte[] tokenCommand(String key, String token) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        byte[] t = token.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream apdu = new ByteArrayOutputStream();
        // The APDU starts with D0, then the command (46), the parameter (0) and the sequence
        // number (1).
        apdu.write(0xD0);
        apdu.write(46);
        apdu.write(0);
        apdu.write(1);
        // The length byte covers the key-length byte, the key and the token. For "k" and "t" it is
        // 1 + 1 + 1 = 3. `write(int)` keeps only the low 8 bits, so this total must stay at or
        // below 255.
        apdu.write(1 + k.length + t.length);
        apdu.write(k.length);
        apdu.write(k, 0, k.length);
        apdu.write(t, 0, t.length);
        return apdu.toByteArray();
    }

    /** The pieces BleWriteTask writes for payload; each write is acknowledged after it, as a GATT peer does. */
    private static List<byte[]> written(byte[] payload) {
        // A shadow GATT for a fixed remote address stands in for the connected reader.
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // The service is made discoverable, so that `discoverServices` below exposes the writable
        // characteristic to the write task.
        shadowOf(gatt).addDiscoverableService(service);
        List<byte[]> pieces = new ArrayList<>();
        // The one-element array lets the callback reach the task, which is only created after the
        // callback is set.
        BleWriteTask[] task = new BleWriteTask[1];
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // The value is cloned because the characteristic object is reused for every write.
                pieces.add(c.getValue().clone());
                // `onFinish` is called on a new thread after the piece is recorded, as a peer's
                // acknowledgement would arrive, so the task can go on to the next piece.
                new Thread(task[0]::onFinish).start();
            }
        });
        gatt.discoverServices();
        task[0] = new BleWriteTask(BLEWriteCommand.Commands.ApduResponse, payload, false, gatt, null);
        // `run` is called on this thread. The list holds every piece written by the time it
        // returns.
        task[0].run();
        return pieces;
    }

    /** A reader link as SessionController makes it (the shipped app's configuration), fed the pieces. */
    private static SessionController readBack(List<byte[]> pieces) {
        Context context = RuntimeEnvironment.getApplication();
        // The listener wraps a connection callback built with null, and `ConfigOverrides` is left
        // at its defaults.
        SessionController session = new SessionController(context, new ConnectListener(new IGTConnectionCallback(null)),
                new ConfigOverrides());
        // The session's `bleClient` is replaced by a connection built on the session and its key
        // store, and the callbacks below feed into it.
        session.bleClient = new BleConnection(context, session, session.keyStore);
        // The link is marked as already connected, so incoming pieces are handled without a real
        // GATT connect.
        session.bleClient.connectDone = true;
        feed(new BleGattCallback(session.bleClient), pieces);
        return session;
    }

    private static void feed(BleGattCallback callback, List<byte[]> pieces) {
        // The characteristic is built with the indicate property, matching how the reader sends
        // data to the phone.
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_INDICATE, 0);
        for (byte[] piece : pieces) {
            // Each piece is copied and delivered in order through `onCharacteristicChanged`, with
            // a null GATT, so the callback must join the pieces itself.
            characteristic.setValue(Arrays.copyOf(piece, piece.length));
            callback.onCharacteristicChanged(null, characteristic);
        }
    }

    private static ActionJob enqueue(AppComponents app, Object... tokens) {
        // Building the action needs a current root scene, so callers wait for the start scene
        // first.
        return app.actionDispatcher.enqueue(ActionParams.createCausedAction(app.sceneRoot.getCurrentRootScene().rootBox,
                new ActionModel(Arrays.asList(tokens)), JGOCauseType.CT_BUTTON_PRESS));
    }

    private static void await(String what, BooleanSupplier done) throws Exception {
        // The check runs before each 50 ms sleep, so a condition that already holds returns at
        // once. Otherwise the wait lasts up to 20 seconds.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            // Idling the main looper each round runs the work the app has posted, such as showing
            // the dialog, which would otherwise never happen.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
