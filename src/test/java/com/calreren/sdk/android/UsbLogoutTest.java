/*
 * Defines the host application that both USB test classes run under: it initialises the SDK with
 * supportUSB switched on. The test then runs a LOGOUT and polls the demo site's received reports
 * until a GT_USB_DIS entry shows up.
 */
package com.calreren.sdk.android;

import static com.calreren.testing.Harness.*;

import com.calreren.sdk.R;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.property.AppConfig;
import com.calreren.sdk.property.JGOProperty;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import com.facebook.FacebookSdk;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A property with USB support (a card writer on the USB accessory port) reports a logout as GT_USB_DIS. */
@RunWith(SdkTestRunner.class)
@Config(application = UsbLogoutTest.UsbApp.class)
public class UsbLogoutTest {

    /** The host app as CalrerenApplication starts it, with supportUSB. */
    public static class UsbApp extends JGOApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            FacebookSdk.sdkInitialize(this);
            // Map.of gives a fixed config map; the api key and scheme come from the app's string
            // resources, and supportUSB is the string "true".
            Map<String, String> config = Map.of("apiKey", getString(R.string.jgo_api_key), "scheme", getString(R.string.jgo_scheme),
                    "supportUSB", "true");
            // The config is attached to a property whose code is read from resources, and the
            // property is wrapped in the AppConfig that init receives.
            init(new AppConfig(new JGOProperty(getString(R.string.jgo_property_code), config), Collections.emptyList(), false),
                    null, null, null, true);
        }
    }

    private StandInBackend backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void logoutSendsUsbDisconnectReport() throws Exception {
        backend = startBackend();
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        await("start scene", () -> app().sceneRoot.getCurrentRootScene() != null);
        run("LOGOUT", "about");
        StandInBackend.Site demo = backend.site("demo");
        // Each received entry's nested "report" map is read; a match needs both the event name and
        // a description ending in "logged out".
        await("GT_USB_DIS reported", () -> demo.reports.stream().map(r -> (Map<?, ?>) r.get("report"))
                .anyMatch(r -> "GT_USB_DIS".equals(r.get("event")) && String.valueOf(r.get("description")).endsWith("logged out")));
    }
}
