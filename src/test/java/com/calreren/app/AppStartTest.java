package com.calreren.app;

import android.view.View;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.calreren.testing.SdkTestRunner;

/**
 * The app's start, as the README's start command runs it: the stand-in backend serves stubs/data, the real
 * app class starts the SDK, the settings point it at the stand-in, and JGOMainActivity goes through onCreate,
 * onStart and onResume until the startup scene is on screen, and prints the text on screen.
 */
@RunWith(SdkTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsTheStartupScene() throws Exception {
        StandInBackend backend = Harness.startBackend();
        try {
            View root = Robolectric.buildActivity(JGOMainActivity.class).setup().get().getWindow().getDecorView();
            Harness.await(30, 0, () -> "startup scene's text on screen: " + Harness.text(root), () -> Harness.text(root).contains("Welcome"));
            System.out.println("Text on screen: " + Harness.text(root));
        } finally {
            backend.stop();
        }
    }
}
