package com.calreren.sdk.integration.zaplox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.serialization.ActionModel;
import com.calreren.app.CalrerenApplication;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import com.calreren.testing.StandInSettings;
import com.zaplox.standin.ZaploxManager;
import com.zaplox.standin.ZaploxReservation;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A scene's ZAPLOX_CHECKIN action: ActionFactory2 hands it to the extensions, JGOAndroidZaploxExtension
 * (loaded by name) checks the reservation in at the hotel (the Zaplox stand-in) and the ZAPLOX_CHECKIN
 * report reaches the backend.
 */
@RunWith(SdkTestRunner.class)
public class ZaploxCheckInTest {

    @Test
    public void checkInIsStoredAtTheHotelAndReported() throws Exception {
        ZaploxManager.addHotelReservation(new ZaploxReservation("r-1", "A100", "Smith", LocalDate.of(2026, 12, 20),
                ZaploxReservation.Status.RESERVED));
        StandInBackend backend = StandInBackend.start(Paths.get("stubs/data"), 0);
        try {
            AppComponents app = ((CalrerenApplication) RuntimeEnvironment.getApplication()).getJgoSDKDelegate().getSingletons();
            StandInSettings.pointAt(app.settings, backend);
            app.settings.saveAllSettings();
            Robolectric.buildActivity(JGOMainActivity.class).setup();
            await("start scene", () -> app.sceneRoot.getCurrentRootScene() != null);

            app.actionDispatcher.enqueue(ActionParams.createCausedAction(app.sceneRoot.getCurrentRootScene().rootBox,
                    new ActionModel(Arrays.asList("ZAPLOX_CHECKIN", "r-1")), JGOCauseType.CT_BUTTON_PRESS));
            StandInBackend.Site site = backend.site("demo");
            await("report sent", () -> site.reports.stream()
                    .anyMatch(r -> "ZAPLOX_CHECKIN".equals(((Map<?, ?>) r.get("report")).get("event"))));
            assertEquals(ZaploxReservation.Status.CHECKED_IN, ZaploxManager.hotelReservation("r-1").getStatus());
        } finally {
            backend.stop();
        }
    }

    private static void await(String what, BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
