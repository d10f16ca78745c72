/*
 * Launches the main activity against the test backend, enqueues a CHANGE_PROPERTY action, then
 * checks three things: the on-screen text, the property manager's active code, and the backend's
 * request log.
 */
package com.calreren.sdk.infra;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * CHANGE_PROPERTY switches the running app to its second property (app_config.xml: harbor, stubs/data/harbor):
 * the new property's startup runs against the same server, and its start scene is shown.
 */
@RunWith(SdkTestRunner.class)
public class ChangePropertyTest {
    private StandInBackend backend;

    @Before
    public void startApp() throws Exception {
        backend = startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void switchShowsTheOtherPropertysStartScene() throws Exception {
        // Only the decor view is kept, so the waits below read the on-screen text without holding
        // on to the activity controller.
        View root = Robolectric.buildActivity(JGOMainActivity.class).setup().get().getWindow().getDecorView();
        await("demo start scene", () -> text(root).contains("Welcome"));
        run("CHANGE_PROPERTY", "harbor");
        // The check uses containsAll, so the wait ends only once both the lobby heading and the
        // greeting are in the view text at the same time.
        await(20, 0, () -> "timed out: harbor lobby; text " + text(root),
                () -> text(root).containsAll(java.util.Arrays.asList("Harbor lobby", "Welcome aboard, Harbor guest")));
        assertEquals("harbor", app().propertyManager.getActivePropertyCode().value);
        // The request path carries the property code, so a startup call under /harbor shows that
        // the switch reached the server and not only the screen.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/harbor/v2/startup")));
    }
}
