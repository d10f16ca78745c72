/*
 * Runs a ZAPLOX_CHECKIN action from start to finish. It first puts a RESERVED reservation into
 * ZaploxManager's hotel store, then starts the backend and the main activity, and queues the
 * action once a start scene exists. The test waits for the backend to receive the matching report
 * and only then checks that the reservation has become CHECKED_IN.
 */
package com.calreren.sdk.integration.zaplox;

import static org.junit.Assert.assertEquals;
import static com.calreren.testing.Harness.*;

import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import com.zaplox.standin.ZaploxManager;
import com.zaplox.standin.ZaploxReservation;
import java.time.LocalDate;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A scene's ZAPLOX_CHECKIN action: ActionFactory2 hands it to the extensions, JGOAndroidZaploxExtension
 * (loaded by name) checks the reservation in at the hotel (the Zaplox stand-in) and the ZAPLOX_CHECKIN
 * report reaches the backend.
 */
@RunWith(SdkTestRunner.class)
public class ZaploxCheckInTest {

    @Test
    public void checkInIsStoredAtTheHotelAndReported() throws Exception {
        // The reservation must exist before the action runs so the check-in can find it; starting
        // at RESERVED lets the last assertion show a real change.
        ZaploxManager.addHotelReservation(new ZaploxReservation("r-1", "A100", "Smith", LocalDate.of(2026, 12, 20),
                ZaploxReservation.Status.RESERVED));
        StandInBackend backend = startBackend();
        try {
            AppComponents app = app();
            Robolectric.buildActivity(JGOMainActivity.class).setup();
            // The action is queued only once a root scene is showing, so the activity has finished
            // starting.
            await("start scene", () -> app.sceneRoot.getCurrentRootScene() != null);

            enqueue("ZAPLOX_CHECKIN", "r-1");
            StandInBackend.Site site = backend.site("demo");
            // The action runs asynchronously, so the reports are polled; each report's "report"
            // map is read for its "event".
            await("report sent", () -> site.reports.stream()
                    .anyMatch(r -> "ZAPLOX_CHECKIN".equals(((Map<?, ?>) r.get("report")).get("event"))));
            // The status is read only after the report arrives, so the check-in has already been
            // stored by then.
            assertEquals(ZaploxReservation.Status.CHECKED_IN, ZaploxManager.hotelReservation("r-1").getStatus());
        } finally {
            // The backend stops even when an await times out or an assertion fails.
            backend.stop();
        }
    }
}
