package com.calreren.sdk.android;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import androidx.startup.InitializationProvider;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.ActionJob;
import com.calreren.sdk.integration.PartnerExtensionsTest;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.persistent.PropertySettingsLoader;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A connect that needs Bluetooth (OASIS_CONNECT) with the adapter off asks the system to enable it
 * (request 816) and waits for the answer, which the activity hands to JGOAndroidSystemSettings.
 */
@RunWith(SdkTestRunner.class)
@Config(application = PartnerExtensionsTest.PartnerApp.class)
public class BluetoothPromptTest {
    private StandInBackend backend;
    private Activity activity;

    @Before
    public void startApp() throws Exception {
        allowBluetooth(false);
        backend = startBackend();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.calreren.sdk.androidx-startup");
        activity = Robolectric.buildActivity(JGOMainActivity.class).setup().get();
        await("start scene", () -> app().sceneRoot.getCurrentRootScene() != null);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Answered yes, the connect scans (and times out with no beacon); answered no, it ends without a scan. */
    @Test
    public void connectGoesOnWhenBluetoothIsEnabledAndEndsWhenRefused() throws Exception {
        enqueue("OASIS_CONNECT");
        ShadowActivity.IntentForResult request = enableRequest();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        await("scanned", () -> "scan_timeout".equals(variable("oasis_status")));
        // With the radio on and Bluetooth allowed, a request's x-bluetooth header says "on".
        int sent = backend.requests().size();
        run("REFRESH_VARIABLE", Arrays.asList("greeting"));
        await("variables fetched", () -> backend.requests().stream().skip(sent).anyMatch(r -> r.path.endsWith("/variables")));
        assertEquals("on", backend.requests().stream().skip(sent).filter(r -> r.path.endsWith("/variables")).findFirst().get().headers.get("x-bluetooth"));

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ActionJob refused = enqueue("OASIS_CONNECT");
        request = enableRequest();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        await("connect ended", () -> refused.getJob().isCompleted());
        assertEquals("scan_timeout", variable("oasis_status"));
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    /** Services "location" then "bluetooth" in one prompt: the bluetooth one is asked for too (enable request 816). */
    @Test
    public void promptForLocationAndBluetoothAsksToEnableBluetooth() throws Exception {
        ActionJob prompt = enqueue("PROMPT_FOR_SERVICES", Arrays.asList("location", "bluetooth"));
        shadowOf(activity).receiveResult(enableRequest().intent, Activity.RESULT_CANCELED, null);
        await("prompt ended", () -> prompt.getJob().isCompleted());

        // The prompt is stored: a later start, which loads the property's settings afresh, seeds
        // bluetooth_service_prompted with it.
        JGOSettingsRepository settings = app().settings;
        settings.setPromptedStorageUnused(false);
        new PropertySettingsLoader(settings).invoke(app().propertyManager.getActivePropertyCode());
        assertTrue(settings.getPromptedStorageUnused());
    }

    private ShadowActivity.IntentForResult enableRequest() throws InterruptedException {
        AtomicReference<ShadowActivity.IntentForResult> request = new AtomicReference<>();
        await("enable request", () -> request.updateAndGet(r -> r != null ? r : shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.get().intent.getAction());
        assertEquals(816, request.get().requestCode);
        return request.get();
    }
}
