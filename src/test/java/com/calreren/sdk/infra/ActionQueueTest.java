package com.calreren.sdk.infra;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import com.calreren.sdk.actiondata.Action;
import com.calreren.sdk.actiondata.ActionContext;
import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Actions as a scene's box runs them: ActionParams from an action model, enqueued on the started app's
 * ActionQueue, built by ActionFactory2 and performed with the ActionContext AppComponents completes.
 * Default graphics mode, so Robolectric gives it a sandbox apart from AppStartTest's: an app started in a
 * sandbox where another test class started one shows no scene.
 */
@RunWith(SdkTestRunner.class)
public class ActionQueueTest {
    private StandInBackend backend;
    private AppComponents app;
    private View root;
    private ActivityController<JGOMainActivity> activity;

    @Before
    public void startApp() throws Exception {
        backend = startBackend();
        app = app();
        activity = Robolectric.buildActivity(JGOMainActivity.class).setup();
        root = activity.get().getWindow().getDecorView();
        await("start scene shown", () -> text().contains("Welcome"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Enqueues the action a box of the root scene would run for these model tokens, and waits for its run. */
    private void run(Object... tokens) throws Exception {
        ActionJob job = enqueue(tokens);
        await(tokens[0] + " ran", () -> job.getJob().isCompleted());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void await(String what, BooleanSupplier done) throws Exception {
        Harness.await(20, 0, () -> "timed out: " + what + "; text " + text(), done);
    }

    /**
     * A push that keeps the start scene below (pop index 1), a new activity (the stack is relaunched), then
     * back: each stack is shown and saved.
     */
    @Test
    public void replaceRootSceneAndNavigateBack() throws Exception {
        run("REPLACE_ROOT_SCENE", "about", null, null, 1);
        await("about scene shown", () -> text().stream().anyMatch(t -> t.startsWith("A scene with")));
        assertEquals(2, app.sceneStack.allItems().size());
        assertTrue("saved: " + app.settings.getScenesStack(), app.settings.getScenesStack().contains("about"));

        activity.pause().stop().destroy();
        activity = Robolectric.buildActivity(JGOMainActivity.class).setup();
        root = activity.get().getWindow().getDecorView();
        await("stack relaunched", () -> text().stream().anyMatch(t -> t.startsWith("A scene with")));
        assertEquals(2, app.sceneStack.allItems().size());

        run("NAVIGATE_BACK");
        await("start scene back", () -> text().contains("Welcome"));
        assertEquals(1, app.sceneStack.allItems().size());
        assertTrue("saved: " + app.settings.getScenesStack(), !app.settings.getScenesStack().contains("about"));
    }

    /** A deep link to the running app: its sceneId is opened through the queue, its base64 JSON data kept. */
    @Test
    public void deepLinkOpensItsSceneWithItsData() throws Exception {
        String data = Base64.getEncoder().encodeToString("{\"offer\":\"spring\"}".getBytes(StandardCharsets.UTF_8));
        Uri uri = Uri.parse(app.app.uri.getScheme() + "://open?sceneId=about&data=" + data);
        activity.newIntent(new Intent(Intent.ACTION_VIEW, uri));
        await("about scene shown", () -> text().stream().anyMatch(t -> t.startsWith("A scene with")));
        Map<?, ?> deepLink = (Map<?, ?>) app.appViewModel.launchUriHandler.deepLink.getValue();
        assertEquals("spring", deepLink.get("offer"));
    }

    @Test
    public void setVariableWritesAnEnvVariable() throws Exception {
        run("SET_VARIABLE", "env", "favourite", "blue");
        assertEquals("blue", variable("favourite"));
    }

    @Test
    public void showMessageShowsItsTitle() throws Exception {
        run("SHOW_MESSAGE", "Saved", 2);
        await("toast shown", () -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void httpOpensTheUrl() throws Exception {
        run("HTTP", "https://example.com/page");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/page", String.valueOf(intent.getData()));
    }

    @Test
    public void typeTheSdkDoesNotKnowGoesToItsExtension() throws Exception {
        run("OSS_LICENSES");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the licences screen was started", intent);
        assertTrue(intent.getComponent().getClassName().contains("aboutlibraries"));
    }

    /** An unknown type, an action that throws (CRASH) and a good one, in order: the queue goes on after each. */
    @Test
    public void failuresAreSkippedAndOrderIsKept() throws Exception {
        List<String> order = new ArrayList<>();
        app.actionDispatcher.enqueue(JGOActionType.SELECT_ITEM, recording(order, "first"));
        run("OASIS_CONNECT");
        run("CRASH");
        app.actionDispatcher.enqueue(JGOActionType.SELECT_ITEM, recording(order, "second"));
        run("SET_VARIABLE", "env", "after", "ok");
        assertEquals("ok", variable("after"));
        assertEquals(Arrays.asList("first", "second"), order);
    }

    private static Action recording(List<String> order, String name) {
        return new Action() {
            @Override
            public Object perform(ActionContext context, Continuation<? super Object> continuation) {
                order.add(name);
                return name;
            }
        };
    }

    private List<String> text() {
        return Harness.text(root);
    }
}
