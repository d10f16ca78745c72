package com.calreren.sdk.infra;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.serialization.ActionModel;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.IncludeBox;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.box.VariableNames;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.ui.TrayController;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.android.controller.ActivityController;

/**
 * Navigation as a scene's boxes run it through the started app's ActionQueue (stand-in backend, demo site:
 * scenes start, about, nav (an include of inner), inner), and the scene stack across the app's lifecycle.
 */
@RunWith(SdkTestRunner.class)
public class NavigationActionsTest {
    private StandInBackend backend;
    private AppComponents app;
    private ActivityController<JGOMainActivity> activity;

    @Before
    public void startApp() throws Exception {
        backend = startBackend();
        app = app();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void launch(Intent intent) throws Exception {
        activity = Robolectric.buildActivity(JGOMainActivity.class, intent).setup();
        await("start scene shown", () -> shows("Welcome") || shows("A scene with"));
    }

    /** Runs the action a box would run for these model tokens (the root scene's root box by default). */
    private void run(Box from, Object... tokens) throws Exception {
        Box box = from != null ? from : app.sceneRoot.getCurrentRootScene().rootBox;
        ActionJob job = app.actionDispatcher.enqueue(ActionParams.createCausedAction(box,
                new ActionModel(Arrays.asList(tokens)), JGOCauseType.CT_BUTTON_PRESS));
        await(tokens[0] + " ran", () -> job.getJob().isCompleted());
    }

    private void await(String what, BooleanSupplier done) throws Exception {
        Harness.await(20, 50, () -> "timed out: " + what + "; text " + text(), done);
    }

    private List<String> text() {
        return activity != null ? Harness.text(activity.get().getWindow().getDecorView()) : new ArrayList<>();
    }

    private boolean shows(String prefix) {
        return text().stream().anyMatch(t -> t.startsWith(prefix));
    }

    private Scene2 root() {
        return app.sceneRoot.getCurrentRootScene();
    }

    /** REPLACE_INCLUDE swaps the scene of the include box it names; REPLACE_PARENT_SCENE, run from inside the included scene, swaps it back; the root scene stays. */
    @Test
    public void includeAndParentSceneAreReplacedInPlace() throws Exception {
        launch(null);
        run(null, "REPLACE_ROOT_SCENE", "nav");
        await("nav with its include", () -> shows("Nav") && shows("Inner part"));
        IncludeBox include = (IncludeBox) kotlin.sequences.SequencesKt.toList(root().rootBox.getChildren()).get(1);

        run(null, "REPLACE_INCLUDE", "about", null, null, "^scene.boxesById.inc");
        await("about in the include", () -> shows("A scene with") && !shows("Inner part"));
        assertEquals("nav", String.valueOf(root().templateId));

        Box inIncluded = include.getIncludedScene().rootBox;
        run(inIncluded, "REPLACE_PARENT_SCENE", "inner");
        await("inner back in the include", () -> shows("Inner part") && !shows("A scene with"));
        assertEquals("nav", String.valueOf(root().templateId));
    }

    /** REFRESH_SCENE invalidates the scene shown, which is then fetched again from the backend. */
    @Test
    public void refreshFetchesTheSceneAgain() throws Exception {
        launch(null);
        long before = sceneCalls("start");
        run(null, "REFRESH_SCENE", "start");
        await("start fetched again", () -> sceneCalls("start") > before);
        assertTrue(shows("Welcome"));
    }

    private long sceneCalls(String id) {
        return backend.requests().stream().filter(r -> r.path.equals("/demo/v2/scene/" + id)).count();
    }

    /** INIT_TRAY renders the tray's scene hidden, TOGGLE_TRAY shows it, CHANGE_TRAY swaps its scene, CLOSE_TRAY hides it. */
    @Test
    public void traysAreInitToggledChangedAndClosed() throws Exception {
        launch(null);
        TrayController tray = app.trayController;
        run(null, "INIT_TRAY", "left", 200, "inner");
        await("tray scene", () -> tray.rootScene != null && "inner".equals(String.valueOf(tray.rootScene.templateId)));
        assertFalse(tray.visibleFlow.getValue());
        run(null, "TOGGLE_TRAY", "left", 200, "inner");
        assertTrue(tray.visibleFlow.getValue());
        run(null, "CHANGE_TRAY", "about");
        await("tray changed", () -> "about".equals(String.valueOf(tray.rootScene.templateId)));
        run(null, "CLOSE_TRAY");
        assertFalse(tray.visibleFlow.getValue());
    }

    /** LOGOUT with a scene: the session key and the variables are cleared and the scene is shown. */
    @Test
    public void logoutClearsTheSessionAndGoesToItsScene() throws Exception {
        launch(null);
        app.settings.setSessionKey("key-1");
        run(null, "SET_VARIABLE", "env", "favourite", "blue");
        run(null, "LOGOUT", "about");
        await("about shown", () -> shows("A scene with"));
        assertNull(app.settings.getSessionKey());
        assertNull(app.variableRepository.findVariable("favourite").getValue());
    }

    /** Back after more than returnTimeout (300 s, startup.json) away: the stack is reset to the home scene. */
    @Test
    public void returnTimeoutGoesBackHome() throws Exception {
        launch(null);
        run(null, "REPLACE_ROOT_SCENE", "about", null, null, 1);
        await("about shown", () -> shows("A scene with"));
        activity.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        launch(null);
        await("home shown, alone on the stack", () -> shows("Welcome") && app.sceneStack.allItems().size() == 1);
    }

    /** A push's notification URI stores its target; the app's start shows it and then forgets it. */
    @Test
    public void pushNavigationOpensItsScene() throws Exception {
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("notification://push?sceneId=about&contentId=offer-1")));
        await("about shown", () -> shows("A scene with"));
        assertEquals("offer-1", String.valueOf(root().content));
        await("push target cleared", () -> app.settings.getPushNavToScene() == null);
    }

    /** The stack saved on a push is read back when the session loads in a new process (onAppCreated) and relaunched. */
    @Test
    public void stackIsPersistedAndRestored() throws Exception {
        launch(null);
        run(null, "REPLACE_ROOT_SCENE", "about", null, null, 1);
        await("about shown", () -> shows("A scene with"));
        activity.pause().stop().destroy();
        activity = null;

        ((JGOAppSceneStack) app.sceneStack).items = new ArrayList<>(); // a new process holds no stack
        app.appLifecycle.onAppCreated();
        assertEquals(2, app.sceneStack.allItems().size());
        launch(null);
        await("about relaunched", () -> shows("A scene with"));
        assertEquals("about", String.valueOf(root().templateId));
    }

    /** The app stopped and started again in the same process fetches startup again. */
    @Test
    public void startupIsFetchedAgainAfterAStop() throws Exception {
        launch(null);
        await("startup fetched", () -> startupCalls() > 0);
        long before = startupCalls();
        activity.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        launch(null);
        await("startup fetched again", () -> startupCalls() > before);
    }

    private long startupCalls() {
        return backend.requests().stream().filter(r -> r.path.equals("/demo/v2/startup")).count();
    }

    /** REFRESH_VARIABLE (from start, a scene without content: names are not content-scoped) takes the value the server changed. */
    @Test
    public void refreshVariableTakesTheChangedServerValue() throws Exception {
        launch(null);
        Variable greeting = app.variableRepository.lookupVariable(VariableNames.forVariableSource("greeting", JGOVariableSource.SERVER));
        await("greeting fetched", () -> greeting.getValue() != null);
        HttpURLConnection submit = (HttpURLConnection) new URL(backend.baseUrl("demo") + "/v2/submit").openConnection();
        submit.setRequestMethod("POST");
        submit.setDoOutput(true);
        submit.getOutputStream().write("{\"fields\":{\"greeting\":\"Changed on the server\"}}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, submit.getResponseCode());
        run(null, "REFRESH_VARIABLE", Arrays.asList("greeting")); // each token is a list of names
        await("new value", () -> "Changed on the server".equals(greeting.getValue()));
    }
}
