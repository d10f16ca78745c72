package com.calreren.sdk.network;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.monitor.VariableHolder;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Server variables the backend changes reach the SDK without a "variables" fetch: pushed, or in a call's answer. */
@RunWith(SdkTestRunner.class)
public class ServerVariablesTest {
    private StandInBackend backend;
    private AppComponents app;

    @Before
    public void startApp() throws Exception {
        backend = startBackend();
        app = app();
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        await("start scene", () -> app.sceneRoot.getCurrentRootScene() != null && "Hello from the stand-in backend".equals(value("greeting")));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * A scene's SSE action opens the backend's "events" stream (EventSourceMonitor); a server variable changed on
     * the backend afterwards (here by another client's submit) is pushed and takes the new value in the SDK.
     */
    @Test
    public void variableChangedOnTheBackendIsPushedOverTheEventStream() throws Exception {
        enqueue("SSE", " events ");
        await("stream opened", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/demo/v2/events")));
        Thread.sleep(500); // the stream's first message (all current values) is taken

        long variableCalls = variableCalls();
        post("/demo/v2/submit", "{\"fields\":\"{\\\"greeting\\\":\\\"Pushed\\\"}\"}");
        await("pushed value", () -> "Pushed".equals(value("greeting")));
        assertEquals(variableCalls, variableCalls()); // not fetched: it came over the stream
    }

    /**
     * SCAN_FOR_BEACON for a beacon the fences download configured, with no time to find it: the miss is sent to
     * "scannedBeacon" for the root scene, and the variable the answer carries is set.
     */
    @Test
    public void scannedBeaconIsReportedAndItsAnswerSetsVariables() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app.fencesDownloader.startFetchingFencesIfNeeded();
        await("beacon config", () -> app.beaconConfigRepository.store.get(app.propertyManager.getActivePropertyCode(), "frontdesk") != null);

        enqueue("SCAN_FOR_BEACON", "frontdesk", "", 0);
        StandInBackend.Site demo = backend.site("demo");
        await("scan reported", () -> !demo.scannedBeacons.isEmpty());
        assertEquals(Map.of("label", "frontdesk", "connected", "false", "sceneId", "start"), demo.scannedBeacons.get(0));
        await("answer applied", () -> "frontdesk".equals(value("last_scanned_beacon")));
    }

    private long variableCalls() {
        return backend.requests().stream().filter(r -> r.path.equals("/demo/v2/variables")).count();
    }

    private Object value(String name) {
        VariableHolder v = app.variableMonitor.getVariable(name);
        return v == null ? null : v.variable.getValue();
    }

    /** Another client's call to the backend. */
    private void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl("demo").replace("/demo", "") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
