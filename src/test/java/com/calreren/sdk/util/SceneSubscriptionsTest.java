package com.calreren.sdk.util;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Observables as scenes use them: each scene's audio player subscribes (through the scene's
 * SubscriptionManager) to the app's lifecycle signal and the audio observable; destroying the scene
 * cancels both, so a replaced scene leaves no observer behind.
 */
@RunWith(SdkTestRunner.class)
public class SceneSubscriptionsTest {
    private AppComponents app;
    private View root;

    @Test
    public void aSceneObservesTheLifecycleUntilItIsDestroyed() throws Exception {
        StandInBackend backend = startBackend();
        try {
            app = app();
            root = Robolectric.buildActivity(JGOMainActivity.class).setup().get().getWindow().getDecorView();
            await("start scene shown", () -> text(root).contains("Welcome"));
            Scene2 start = app.sceneRoot.getCurrentRootScene();
            assertEquals(2, start.disposables.subscriptions.size());
            int before = observers();

            run("REPLACE_ROOT_SCENE", "about", null, null, 1);
            await("about scene shown", () -> text(root).stream().anyMatch(t -> t.startsWith("A scene with")));
            await("start scene destroyed", () -> start.destroyed);
            Scene2 about = app.sceneRoot.getCurrentRootScene();
            assertTrue(start.disposables.subscriptions.isEmpty());
            assertEquals(2, about.disposables.subscriptions.size());
            // the start scene's observer of the lifecycle signal is gone, the about scene's took its place
            assertEquals(before, observers());
        } finally {
            backend.stop();
        }
    }

    private int observers() {
        return ((Set<?>) app.lifecycleEvents.signal.observers.ref.get()).size();
    }
}
