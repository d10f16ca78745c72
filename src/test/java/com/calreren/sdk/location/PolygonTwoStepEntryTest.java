package com.calreren.sdk.location;

import static com.calreren.testing.Harness.app;
import static com.calreren.testing.Harness.await;
import static com.calreren.testing.Harness.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A polygon fence (stubs/data/demo/fences.json, 2 "Hall") is entered in two steps: the OS transition for
 * its enclosing circle with a fix outside the polygon sends nothing; the next fix inside the polygon
 * sends the enter.
 */
@RunWith(SdkTestRunner.class)
public class PolygonTwoStepEntryTest {

    @Test
    public void circleTransitionThenFixInsideThePolygonEnters() throws Exception {
        StandInBackend backend = startBackend(Paths.get("stubs/data"), false);
        try {
            AppComponents app = app();
            app.fencesDownloader.startFetchingFencesIfNeeded();
            await("fences", () -> app.geofenceManager.fencesById.containsKey("2"));
            StandInBackend.Site site = backend.site("demo");
            long now = System.currentTimeMillis() / 1000;

            // the OS reports the enclosing circle entered; the fix is just west of the polygon
            app.locationHandler.onFenceCrossing(Set.of("2"), fix(52.3705f, 4.8899f, now - 10), true);
            for (int i = 0; i < 20; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
            assertTrue(site.triggers.isEmpty());
            assertTrue(app.geofenceManager.getInsideFenceIds().isEmpty());

            app.geofenceManager.handleLocationUpdate(fix(52.3705f, 4.8910f, now));
            await("enter sent", () -> !site.triggers.isEmpty());
            assertEquals("2", site.triggers.get(0).get("fence_id"));
            assertEquals(List.of(2), app.geofenceManager.getInsideFenceIds());
        } finally {
            backend.stop();
        }
    }

    private static LocationFix fix(float latitude, float longitude, long seconds) {
        return new LocationFix(latitude, longitude, 0f, 10f, 0f, 0f, seconds, "fused");
    }
}
