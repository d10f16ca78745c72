/*
 * Each test starts the backend on stubs/data and takes the app's components. The tests cover three
 * cases: a successful download filling the geofence manager, a 403 leading to a LOGOUT report with
 * no fences kept, and the repeating alarm fetching fences again.
 */
package com.calreren.sdk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.location.fences.JGOFence;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The fences download ("fences") reaches the geofence manager as its known fences; a 403 answer logs out; the
 * repeating alarm set when the app's views stop (LifecycleCallbacks) fetches them again through JGOAlarmReceiver.
 */
@RunWith(SdkTestRunner.class)
public class FencesDownloadTest {
    private StandInBackend backend;
    private AppComponents sdk;

    @Before
    public void pointAtStandIn() throws Exception {
        backend = Harness.startBackend(Paths.get("stubs/data"), false);
        sdk = Harness.app();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void downloadedFencesBecomeTheKnownFences() throws Exception {
        sdk.fencesDownloader.startFetchingFencesIfNeeded();
        // Fetching is asynchronous, so the test waits for fence "1" to appear.
        waitFor(() -> sdk.geofenceManager.fencesById.containsKey("1"));
        JGOFence square = sdk.geofenceManager.fencesById.get("1");
        assertEquals("Square", square.label);
        assertEquals(JGOFence.FENCE_TYPE_CIRCLE, square.type);
    }

    @Test
    public void forbiddenAnswerLogsOut() throws Exception {
        // The 403 is arranged before the download starts, so the first fences answer fails.
        backend.failNext("fences", 403, 1);
        StandInBackend.Site demo = backend.site("demo");
        sdk.fencesDownloader.startFetchingFencesIfNeeded();
        // the 403 queues the logout action, which reports LOGOUT; the report reaches the backend
        waitFor(() -> demo.reports.stream().anyMatch(r -> "LOGOUT".equals(((Map<?, ?>) r.get("report")).get("event"))));
        // After the logout no fence has been stored.
        assertTrue(sdk.geofenceManager.fencesById.isEmpty());
    }

    @Test
    public void theAlarmSetWhenViewsStopFetchesFencesAgain() throws Exception {
        // Driving the activity through pause and stop reaches the point where the alarm is set.
        Robolectric.buildActivity(JGOMainActivity.class).setup().pause().stop();
        waitFor(() -> fetches() > 0); // the app's start fetched them once
        // The baseline is taken after the start-up fetch, so any later rise must come from the
        // alarm.
        int before = fetches();
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // 7 × 3,600,000 ms is a 7 hour repeat.
        assertEquals(7 * 3_600_000L, alarm.getIntervalMs());
        // Sending the PendingIntent delivers the alarm's broadcast.
        alarm.operation.send(); // the alarm goes off: the manifest's JGOAlarmReceiver
        waitFor(() -> fetches() > before);
    }

    private int fetches() {
        // endsWith counts fences requests for any site prefix.
        return (int) backend.requests().stream().filter(r -> r.path.endsWith("/v2/fences")).count();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Harness.await(20, 0, () -> "timed out", condition);
    }
}
