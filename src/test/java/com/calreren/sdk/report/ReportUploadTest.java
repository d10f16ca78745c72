package com.calreren.sdk.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A logged event is stored, uploaded to "report" and dropped from the store once the server took it; one the
 * server refused stays stored for the next upload.
 */
@RunWith(SdkTestRunner.class)
public class ReportUploadTest {
    private StandInBackend backend;
    private StandInBackend.Site demo;
    private AppComponents sdk;

    @Before
    public void pointAtStandIn() throws Exception {
        backend = Harness.startBackend(Paths.get("stubs/data"), false);
        demo = backend.site("demo");
        sdk = Harness.app();
        sdk.reportUploader.onClearAppData(); // stored reports outlive a test (one MMKV per test run)
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void loggedEventIsUploadedAndRemovedFromTheStore() throws Exception {
        sdk.reportManager.logInfo(JGOReportEventType.TRACK_EVENT, "pressed buy");
        waitFor(() -> !demo.reports.isEmpty() && sdk.reportUploader.collectReports().isEmpty());
        assertEquals(1, demo.reports.size());
        Map<?, ?> sent = (Map<?, ?>) demo.reports.get(0).get("report");
        assertEquals("TRACK_EVENT", sent.get("event"));
        assertTrue(String.valueOf(sent.get("description")).endsWith("] pressed buy"));
    }

    @Test
    public void reportRefusedByTheServerStaysStoredForTheNextUpload() throws Exception {
        backend.failNext("report", 200, 1); // {"success":false}
        sdk.reportManager.logInfo(JGOReportEventType.TRACK_EVENT, "pressed buy");
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/demo/v2/report"))
                && !sdk.reportUploader.sendLock.isLocked()); // the answer is handled
        assertEquals(1, sdk.reportUploader.collectReports().size());
        assertTrue(demo.reports.isEmpty());

        sdk.reportUploader.uploadReports(); // as the next stop of the app does
        waitFor(() -> sdk.reportUploader.collectReports().isEmpty());
        assertEquals(1, demo.reports.size());
    }

    /** A scene's TRACK_EVENT action is reported as a TRACK_EVENT named by the event, its attributes as JSON. */
    @Test
    public void trackEventActionIsUploadedAsReport() throws Exception {
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        waitFor(() -> sdk.sceneRoot.getCurrentRootScene() != null);
        Harness.enqueue("TRACK_EVENT", "purchase", "{\"item\":\"ticket\"}");
        waitFor(() -> demo.reports.stream().anyMatch(r -> "TRACK_EVENT".equals(((Map<?, ?>) r.get("report")).get("event"))));
        Map<?, ?> sent = (Map<?, ?>) demo.reports.stream().map(r -> r.get("report"))
                .filter(r -> "TRACK_EVENT".equals(((Map<?, ?>) r).get("event"))).findFirst().get();
        assertTrue(String.valueOf(sent.get("description")).endsWith("] purchase"));
        assertEquals("{\"item\":\"ticket\"}", sent.get("eventData"));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Harness.await(20, 0, () -> "timed out", condition);
    }
}
