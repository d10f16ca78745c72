package com.calreren.sdk.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import app.serialization.ActionModel;
import com.calreren.app.CalrerenApplication;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.persistent.JGOSettingKey;
import com.calreren.sdk.ui.LoaderTag;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.ScreenText;
import com.calreren.testing.SdkTestRunner;
import com.calreren.testing.StandInSettings;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
        backend = StandInBackend.start(Paths.get("stubs/data"), 0);
        app = ((CalrerenApplication) RuntimeEnvironment.getApplication()).getJgoSDKDelegate().getSingletons();
        StandInSettings.pointAt(app.settings, backend);
        app.settings.saveAllSettings();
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
        ActionJob job = app.actionDispatcher.enqueue(ActionParams.createCausedAction(app.sceneRoot.getCurrentRootScene().rootBox,
                new ActionModel(Arrays.asList(tokens)), JGOCauseType.CT_BUTTON_PRESS));
        await(tokens[0] + " ran", () -> job.getJob().isCompleted());
    }

    private void await(String what, BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 40_000; !done.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out: " + what + "; text " + text(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private List<String> text() {
        List<String> out = new ArrayList<>();
        ScreenText.collect(activity.get().getWindow().getDecorView(), out);
        return out;
    }

    private Object variable(String name) {
        Variable v = app.variableRepository.findVariable(name);
        return v == null ? null : v.getValue();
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
