package com.calreren.sdk.report;

import static org.junit.Assert.assertTrue;

import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Scene load and view times reach the backend in seconds, as measured around them. */
@RunWith(SdkTestRunner.class)
public class ReportDurationsTest {
    private StandInBackend backend;
    private StandInBackend.Site demo;

    @Before
    public void pointAtStandIn() throws Exception {
        backend = Harness.startBackend();
        demo = backend.site("demo");
        Harness.app().reportUploader.onClearAppData();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The start scene viewed for a second, then replaced: its view time and the new scene's load time. */
    @Test
    public void sceneLoadAndViewTimesAreReportedInSeconds() throws Exception {
        AppComponents sdk = Harness.app();
        long started = System.currentTimeMillis();
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        Harness.await("start scene", () -> sdk.sceneRoot.getCurrentRootScene() != null);
        Thread.sleep(1000);
        long replaced = System.currentTimeMillis();
        Harness.enqueue("REPLACE_ROOT_SCENE", "about", null, null, 1);
        Harness.await("view and load times reported",
                () -> seconds("SCENE_VIEW_TIME", "start") >= 0 && seconds("SCENE_LOAD_TIME", "about") >= 0);
        double now = (System.currentTimeMillis() + 10) / 1000.0;
        double view = seconds("SCENE_VIEW_TIME", "start"), load = seconds("SCENE_LOAD_TIME", "about");
        assertTrue("view " + view, view >= 0.9 && view <= now - started / 1000.0);
        assertTrue("load " + load, load <= now - replaced / 1000.0);
    }

    /** The duration of the report of this event on this scene that reached the backend, -1 while there is none. */
    private double seconds(String event, String scene) {
        return demo.reports.stream().map(r -> (Map<?, ?>) r.get("report"))
                .filter(r -> event.equals(r.get("event")) && String.valueOf(r.get("description")).contains(scene)).findFirst()
                .map(r -> Double.parseDouble(String.valueOf(r.get("duration")))).orElse(-1.0);
    }
}
