package com.calreren.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.ScreenText;
import com.calreren.testing.StandInSettings;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.calreren.testing.SdkTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start, as the README's start command runs it: the stand-in backend serves stubs/data, the real
 * app class starts the SDK, the settings point it at the stand-in, and JGOMainActivity goes through onCreate,
 * onStart and onResume until the startup scene is on screen, and prints the text on screen.
 */
@RunWith(SdkTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsTheStartupScene() throws Exception {
        StandInBackend backend = StandInBackend.start(Paths.get("stubs/data"), 0);
        try {
            CalrerenApplication app = (CalrerenApplication) RuntimeEnvironment.getApplication();
            JGOSettingsRepository settings = app.getJgoSDKDelegate().getSingletons().settings;
            StandInSettings.pointAt(settings, backend);
            settings.saveAllSettings();

            ActivityController<JGOMainActivity> controller = Robolectric.buildActivity(JGOMainActivity.class).setup();
            View root = controller.get().getWindow().getDecorView();
            List<String> text = new ArrayList<>();
            for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(100)) {
                shadowOf(Looper.getMainLooper()).idle();
                text.clear();
                ScreenText.collect(root, text);
                if (text.contains("Welcome")) break;
            }
            System.out.println("Text on screen: " + text);
            assertTrue("startup scene's text on screen: " + text, text.contains("Welcome"));
        } finally {
            backend.stop();
        }
    }
}
