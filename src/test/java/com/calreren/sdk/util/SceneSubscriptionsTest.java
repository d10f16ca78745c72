package com.calreren.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.serialization.ActionModel;
import com.calreren.app.CalrerenApplication;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.infra.ActionJob;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.ScreenText;
import com.calreren.testing.SdkTestRunner;
import com.calreren.testing.StandInSettings;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        StandInBackend backend = StandInBackend.start(Paths.get("stubs/data"), 0);
        try {
            app = ((CalrerenApplication) RuntimeEnvironment.getApplication()).getJgoSDKDelegate().getSingletons();
            StandInSettings.pointAt(app.settings, backend);
            app.settings.saveAllSettings();
            root = Robolectric.buildActivity(JGOMainActivity.class).setup().get().getWindow().getDecorView();
            await("start scene shown", () -> text().contains("Welcome"));
            Scene2 start = app.sceneRoot.getCurrentRootScene();
            assertEquals(2, start.disposables.subscriptions.size());
            int before = observers();

            run("REPLACE_ROOT_SCENE", "about", null, null, 1);
            await("about scene shown", () -> text().stream().anyMatch(t -> t.startsWith("A scene with")));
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

    private void run(Object... tokens) throws Exception {
        ActionJob job = app.actionDispatcher.enqueue(ActionParams.createCausedAction(app.sceneRoot.getCurrentRootScene().rootBox,
                new ActionModel(Arrays.asList(tokens)), JGOCauseType.CT_BUTTON_PRESS));
        await(tokens[0] + " ran", () -> job.getJob().isCompleted());
    }

    private List<String> text() {
        List<String> out = new ArrayList<>();
        ScreenText.collect(root, out);
        return out;
    }

    private static void await(String what, BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
