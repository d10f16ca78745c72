package com.calreren.sdk.android.ui;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * JGOMainActivity as the system drives it: its launch intent (deep link) and the back button, with the app
 * class started against the stand-in backend (stubs/data/demo).
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityShellTest {
    private StandInBackend backend;
    private AppComponents app;
    private JGOMainActivity activity;

    @Before
    public void pointAtBackend() throws Exception {
        backend = startBackend();
        app = app();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A deep link in the launch intent goes through JGOLaunchUriHandler: the start opens its scene instead of the start scene. */
    @Test
    public void deepLinkOpensItsScene() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=about&from=test"));
        activity = Robolectric.buildActivity(JGOMainActivity.class, link).setup().get();
        await("about scene shown", () -> text().stream().anyMatch(t -> t.startsWith("A scene with")));
        assertEquals("calreren://open?sceneId=about&from=test", activity.getMainDelegate().appViewModel.launchUriHandler.launchUrl);
        assertFalse(text().contains("Welcome"));
    }

    /** The launch intent is handled once: the activity made again from its saved state does not follow the link again. */
    @Test
    public void deepLinkIsNotFollowedAgainOnRecreate() throws Exception {
        ActivityController<JGOMainActivity> controller = Robolectric.buildActivity(JGOMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=about"))).setup();
        activity = controller.get();
        await("about scene shown", () -> text().stream().anyMatch(t -> t.startsWith("A scene with")));
        enqueue("REPLACE_ROOT_SCENE", "start");
        await("start scene shown", () -> text().contains("Welcome"));

        activity = controller.recreate().get();
        for (int i = 0; i < 20; i++) await("recreated", () -> true);
        assertEquals("start", String.valueOf(app.sceneRoot.getCurrentRootScene().templateId));
    }

    /** Back with two scenes on the stack pops one; back with one scene left runs the default (the activity finishes). */
    @Test
    public void backPopsASceneThenLeaves() throws Exception {
        activity = Robolectric.buildActivity(JGOMainActivity.class).setup().get();
        await("start scene shown", () -> text().contains("Welcome"));
        enqueue("REPLACE_ROOT_SCENE", "about", null, null, 1);
        await("about scene pushed", () -> app.sceneStack.allItems().size() == 2 && text().stream().anyMatch(t -> t.startsWith("A scene with")));

        activity.onBackPressed();
        await("start scene back", () -> text().contains("Welcome"));
        assertEquals(1, app.sceneStack.allItems().size());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private void await(String what, BooleanSupplier done) throws Exception {
        Harness.await(20, 50, () -> "timed out: " + what + "; text " + text() + " stack " + app.sceneStack.allItems(), done);
    }

    private List<String> text() {
        return Harness.text(activity.getWindow().getDecorView());
    }
}
