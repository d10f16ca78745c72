package com.calreren.sdk.location.beacons;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.util.Map;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A beacon of the downloaded fences (stubs/data/demo/fences.json) is monitored as an AltBeacon region
 * once location access is ALWAYS (Bluetooth LE on Robolectric's shadows); the library's callbacks for
 * that region send the beacon's fence trigger to the backend, the first at once, a later one after the
 * 30 s debounce; then reports and requests name the beacon among those the user is inside.
 */
@RunWith(SdkTestRunner.class)
public class BeaconEnterTest {

    @Test
    public void enteringAMonitoredBeaconRegionSendsItsTrigger() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        StandInBackend backend = startBackend();
        try {
            Robolectric.buildActivity(JGOMainActivity.class).setup();

            BeaconManager manager = BeaconManager.getInstanceForApplication(application);
            String id = "f7826da6-4fa2-4e98-8024-bc5b71e0893e-1-2";
            await("beacon monitored", () -> manager.getMonitoredRegions().stream().anyMatch(r -> r.getUniqueId().equals(id))
                    && !manager.getMonitoringNotifiers().isEmpty());
            Region region = manager.getMonitoredRegions().stream().filter(r -> r.getUniqueId().equals(id)).findFirst().get();
            StandInBackend.Site site = backend.site("demo");

            // The library's first state for the region (outside, nothing in range here) is sent at once.
            await("first state sent", () -> !site.triggers.isEmpty());
            assertEquals("beacon_exit", site.triggers.get(0).get("event"));
            assertEquals("7", site.triggers.get(0).get("fence_id"));

            // A later crossing waits out the 30 s debounce before it is sent.
            long entered = System.currentTimeMillis();
            for (MonitorNotifier notifier : manager.getMonitoringNotifiers()) notifier.didEnterRegion(region);
            await(45, 0, () -> "timed out: enter sent", () -> site.triggers.size() > 1);
            assertTrue("debounced", System.currentTimeMillis() - entered >= 29_000);
            assertEquals("beacon_enter", site.triggers.get(1).get("event"));
            // its report names the beacon's fence among those the user is inside
            await("enter report", () -> site.reports.stream().map(r -> (Map<?, ?>) r.get("report"))
                    .anyMatch(r -> "BEACON_ENTER".equals(r.get("event")) && "7".equals(String.valueOf(r.get("in_beacons")))));
            assertTrue("in-beacons header", backend.requests().stream().anyMatch(r -> "7".equals(r.headers.get("x-calreren-in-beacons"))));
        } finally {
            backend.stop();
        }
    }
}
