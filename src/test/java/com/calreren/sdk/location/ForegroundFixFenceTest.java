/*
 * Feeds fixes directly into the callback of a LocationMonitor built from the app's own components,
 * after the demo fences have been downloaded. An entering fix must produce one trigger for fence 1
 * that carries that fix's position. A later batch holding a fix older than the last one used must
 * change nothing: no new trigger and fence 1 still inside.
 */
package com.calreren.sdk.location;

import static com.calreren.testing.Harness.app;
import static com.calreren.testing.Harness.await;
import static com.calreren.testing.Harness.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import com.calreren.sdk.android.LocationMonitor;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import com.google.android.gms.location.LocationResult;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Fixes as the fused location provider hands them to LocationMonitor's callback (built as AppInfra builds
 * it): checked against the downloaded fences (stubs/data/demo/fences.json, circle 1 "Square"), an entry
 * sends the fence's trigger; a fix older than the last one is dropped, so it exits nothing.
 */
@RunWith(SdkTestRunner.class)
public class ForegroundFixFenceTest {

    @Test
    public void enteringFixSendsTheFenceTriggerAndAnOlderFixIsDropped() throws Exception {
        StandInBackend backend = startBackend(Paths.get("stubs/data"), false);
        try {
            AppComponents app = app();
            // Fences are fetched and awaited first; without them the fixes would have no fence to
            // match.
            app.fencesDownloader.startFetchingFencesIfNeeded();
            await("fences", () -> app.geofenceManager.fencesById.containsKey("1"));

            // The monitor is given the app's locationHandler and executor, so its fixes reach the
            // same geofenceManager the assertions read.
            LocationMonitor monitor = new LocationMonitor(app.logger, app.lifecycleEvents, RuntimeEnvironment.getApplication(),
                    app.jsonHttpService, app.locationHandler, app.taskExecutor);
            long now = System.currentTimeMillis();
            // Both fixes arrive in one result, oldest first: the outside fix from 120 s ago, then
            // the inside fix from 60 s ago, which is the newest and the one that crosses.
            monitor.locationCallback.onLocationResult(LocationResult.create(List.of(
                    fix(52.3800, 4.9041, now - 120_000),   // 1.4 km north: outside
                    fix(52.3677, 4.9042, now - 60_000))));  // inside the 150 m circle
            StandInBackend.Site site = backend.site("demo");
            await("enter sent", () -> !site.triggers.isEmpty());
            assertEquals("1", site.triggers.get(0).get("fence_id"));
            // The trigger's location starts with the inside fix's latitude, so it reports the fix
            // that entered.
            assertTrue(String.valueOf(site.triggers.get(0).get("x-gps-location")).startsWith("52.3677"));

            // This fix is 90 s old, older than the 60 s fix already used, so it is dropped; if it
            // were used, its outside position would cause an exit.
            monitor.locationCallback.onLocationResult(LocationResult.create(List.of(fix(52.3800, 4.9041, now - 90_000))));
            // There is no event to wait for when nothing should happen, so the main looper is run
            // for about one second (20 × 50 ms) to let any queued work finish.
            for (int i = 0; i < 20; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
            assertEquals(1, site.triggers.size());
            // Inside ids come back as integers, so fence "1" appears as 1.
            assertEquals(List.of(1), app.geofenceManager.getInsideFenceIds());
        } finally {
            backend.stop();
        }
    }

    private static Location fix(double latitude, double longitude, long time) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Accuracy is 10 m; time is in epoch milliseconds, the same clock as now.
        location.setAccuracy(10);
        location.setTime(time);
        return location;
    }
}
