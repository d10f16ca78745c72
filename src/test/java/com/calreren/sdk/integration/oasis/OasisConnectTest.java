package com.calreren.sdk.integration.oasis;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import androidx.startup.InitializationProvider;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.integration.PartnerExtensionsTest;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * OASIS_CONNECT through the action queue of the started app (a property with Oasis support), over
 * beacon advertisements that a test radio hands to the scan callbacks Kable registers with
 * Robolectric's BluetoothLeScanner, and the stand-in backend's Oasis calls. The demo startup's
 * OASIS_* globals make the scan 1 s, the walk-away check every 0.5 s and the walk-away wait 2 s.
 */
@RunWith(SdkTestRunner.class)
@Config(application = PartnerExtensionsTest.PartnerApp.class)
public class OasisConnectTest {

    private StandInBackend backend;
    private StandInBackend.Site site;
    private AppComponents app;
    /**
     * What is on air: the advertisements the radio delivers every 100 ms, by device address (or a
     * label where one device sends several).
     */
    private final Map<String, ScanResult> onAir = new ConcurrentHashMap<>();
    private Thread radio;

    @Before
    public void startApp() throws Exception {
        allowBluetooth(true);
        backend = startBackend();
        site = backend.site("demo");
        app = app();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.calreren.sdk.androidx-startup");
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        await("start scene", () -> app.sceneRoot.getCurrentRootScene() != null);
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        radio = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    for (ScanCallback callback : shadowOf(scanner).getScanCallbacks()) {
                        for (ScanResult result : onAir.values()) callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                    }
                } catch (java.util.ConcurrentModificationException e) {
                    // a scan started or stopped meanwhile: the next round delivers
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        radio.start();
    }

    @After
    public void stop() throws Exception {
        radio.interrupt();
        radio.join();
        backend.stop();
    }

    /** The nearest of two active beacons is paired with its beacon id, and the status goes to connected. */
    @Test
    public void connectPairsWithTheNearestActiveBeacon() throws Exception {
        onAir.put("0A:00:00:00:00:01", advertisement("0A:00:00:00:00:01", -66, uid(1, 0, "0000000000a1", true)));
        onAir.put("0A:00:00:00:00:02", advertisement("0A:00:00:00:00:02", -58, uid(2, 0, "0000000000b2", true)));
        run("OASIS_CONNECT", "{\"table\":\"7\"}");
        await("connected", () -> "connected".equals(variable("oasis_status")));
        assertEquals("oasis-1", variable("oasis_session_id"));
        Map<?, ?> pair = (Map<?, ?>) site.submits.get(0).get("fields");
        assertEquals(Arrays.asList("connect_pairdevice", "0000000000b2", "7"),
                Arrays.asList(pair.get("action"), pair.get("pairingcode"), pair.get("table")));
    }

    /**
     * When the paired beacon's advertisements stop, the status goes to walkaway; back in time, the
     * session stays; gone past the wait, the session ends as out of range.
     */
    @Test
    public void walkAwayEndsTheSessionUnlessTheBeaconComesBack() throws Exception {
        ScanResult beacon = advertisement("0A:00:00:00:00:01", -60, uid(1, 0, "0000000000a1", true));
        onAir.put("0A:00:00:00:00:01", beacon);
        run("OASIS_CONNECT");
        await("connected", () -> "connected".equals(variable("oasis_status")));

        onAir.clear();
        await("walkaway", () -> "walkaway".equals(variable("oasis_status")));
        onAir.put("0A:00:00:00:00:01", beacon);
        await("connected again", () -> "connected".equals(variable("oasis_status")));
        assertEquals(true, site.oasisSessions.get("oasis-1"));
        assertEquals(1, site.submits.stream().filter(s -> "connect_pairdevice".equals(((Map<?, ?>) s.get("fields")).get("action"))).count());

        onAir.clear();
        await("walkaway again", () -> "walkaway".equals(variable("oasis_status")));
        await("disconnected", () -> "disconnected".equals(variable("oasis_status")));
        assertEquals(false, site.oasisSessions.get("oasis-1"));
        assertTrue(site.submits.stream().map(s -> (Map<?, ?>) s.get("fields"))
                .anyMatch(f -> "connect_endsession".equals(f.get("action")) && "oasis-1".equals(f.get("sessionID"))
                        && "true".equals(f.get("isPlayerOutOfRange"))));
    }

    /**
     * Every reading counts in a beacon's average, repeats included: a beacon heard at -60 three
     * times for each -90 averages about -67 and is nearer than a steady -69.
     */
    @Test
    public void repeatedReadingsCountInTheAverage() throws Exception {
        byte[] near = uid(1, 0, "0000000000a1", true);
        for (int i = 0; i < 3; i++) onAir.put("near " + i, advertisement("0A:00:00:00:00:01", -60, near));
        onAir.put("far", advertisement("0A:00:00:00:00:01", -90, near));
        onAir.put("0A:00:00:00:00:02", advertisement("0A:00:00:00:00:02", -69, uid(2, 0, "0000000000b2", true)));
        run("OASIS_CONNECT");
        await("connected", () -> "connected".equals(variable("oasis_status")));
        assertEquals("0000000000a1", ((Map<?, ?>) site.submits.get(0).get("fields")).get("pairingcode"));
    }

    /** Idle, unverified and unrecognised beacons and other Eddystone frames are passed over, however near. */
    @Test
    public void idleUnverifiedAndUnrecognisedBeaconsAreNotChosen() throws Exception {
        onAir.put("0A:00:00:00:00:01", advertisement("0A:00:00:00:00:01", -40, uid(1, 1, "0000000000c1", true)));
        onAir.put("0A:00:00:00:00:02", advertisement("0A:00:00:00:00:02", -40, uid(2, 0, "0000000000c2", false)));
        onAir.put("0A:00:00:00:00:03", advertisement("0A:00:00:00:00:03", -40, uid(7, 0, "0000000000c3", true)));
        byte[] tlm = new byte[14];
        tlm[0] = 0x20;
        onAir.put("0A:00:00:00:00:04", advertisement("0A:00:00:00:00:04", -40, tlm));
        onAir.put("0A:00:00:00:00:05", advertisement("0A:00:00:00:00:05", -65, uid(1, 2, "0000000000c5", true)));
        run("OASIS_CONNECT");
        await("connected", () -> "connected".equals(variable("oasis_status")));
        assertEquals("0000000000c5", ((Map<?, ?>) site.submits.get(0).get("fields")).get("pairingcode"));
    }

    /** An Eddystone UID frame (type 0, tx power, namespace, instance, 2 reserved) in the SDK's own layout. */
    private static byte[] uid(int kind, int flags, String beaconId, boolean checked) {
        byte[] frame = new byte[20];
        frame[2] = (byte) kind;
        frame[3] = 42; // property id
        frame[4] = (byte) flags;
        for (int i = 0; i < 6; i++) frame[12 + i] = (byte) Integer.parseInt(beaconId.substring(2 * i, 2 * i + 2), 16);
        byte check = 0;
        for (int i = 2; i < 11; i++) check ^= frame[i];
        for (int i = 12; i < 18; i++) check ^= frame[i];
        frame[11] = checked ? check : (byte) ~check;
        return frame;
    }

    /** A scan result from address: flags, the Eddystone service and its service data. */
    private static ScanResult advertisement(String address, int rssi, byte[] serviceData) {
        byte[] record = new byte[11 + serviceData.length];
        byte[] head = {2, 0x01, 0x06, 3, 0x03, (byte) 0xAA, (byte) 0xFE, (byte) (3 + serviceData.length), 0x16, (byte) 0xAA, (byte) 0xFE};
        System.arraycopy(head, 0, record, 0, head.length);
        System.arraycopy(serviceData, 0, record, head.length, serviceData.length);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        return new ScanResult(device, ScanRecord.parseFromBytes(record), rssi, System.nanoTime());
    }
}
