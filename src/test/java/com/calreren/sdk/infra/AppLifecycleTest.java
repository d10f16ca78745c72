package com.calreren.sdk.infra;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.persistent.JGOSettingKey;
import com.calreren.sdk.ui.LoaderTag;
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

/**
 * AppLifecycle as the app class and JGOMainActivity drive it (stand-in backend, demo site): what each step
 * changes in the interaction state, the settings, the scenes, the stack and the variables.
 */
@RunWith(SdkTestRunner.class)
public class AppLifecycleTest {
    private StandInBackend backend;
    private AppComponents app;
    private ActivityController<JGOMainActivity> activity;

    @Before
    public void startApp() throws Exception {
        backend = startBackend();
        app = app();
        activity = Robolectric.buildActivity(JGOMainActivity.class).setup();
        await("start scene shown", () -> text().contains("Welcome"));
        run("REPLACE_ROOT_SCENE", "about", null, null, 1);
        run("SET_VARIABLE", "env", "favourite", "blue");
        await("about shown", () -> app.sceneStack.allItems().size() == 2);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void run(Object... tokens) throws Exception {
        ActionJob job = enqueue(tokens);
        await(tokens[0] + " ran", () -> job.getJob().isCompleted());
    }

    private void await(String what, BooleanSupplier done) throws Exception {
        Harness.await(40, 50, () -> "timed out: " + what + "; text " + text(), done);
    }

    private List<String> text() {
        return Harness.text(activity.get().getWindow().getDecorView());
    }

    /**
     * Resumed: interaction started; paused: the pause time is kept and the spinner dropped; stopped: no longer
     * running, the settings saved (the pause time is in the stored settings); destroyed: no root scene; created
     * below the server minimum version: reset, the stack and the variables go, the env variables come back.
     */
    @Test
    public void viewStepsAndAppCreatedChangeStateSettingsAndData() throws Exception {
        SuspendState state = app.suspendState;
        assertTrue(state.running && state.isStarted());
        app.messageQueue.current = new LoaderTag("Wait");

        activity.pause();
        assertFalse(state.isStarted());
        assertEquals(SystemClock.elapsedRealtime(), app.settings.getWhenPaused());
        assertNull(app.messageQueue.current);

        activity.stop();
        assertFalse(state.running);
        assertEquals(Long.valueOf(app.settings.getWhenPaused()), app.settings.store().getLong(JGOSettingKey.WHEN_PAUSED));

        activity.destroy();
        assertNull(app.sceneRoot.getCurrentRootScene());

        // created again with a stored server minimum version below the SDK's: all data is reset (one test:
        // a class's next app start after this one shows no start scene)
        app.settings.setServerMinimumVersion("0.1");
        app.appLifecycle.onAppCreated();
        assertTrue(app.sceneStack.allItems().isEmpty());
        assertFalse(app.settings.getScenesStack().contains("about"));
        assertNull(variable("favourite"));
        assertEquals("start", variable("homeSceneId"));
    }
}
