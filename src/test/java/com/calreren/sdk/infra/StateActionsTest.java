package com.calreren.sdk.infra;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calreren.sdk.actiondata.ActionContext;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.ui.OverlayState;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * State and UI actions run through the started app's ActionQueue from the demo site's nav scene (shown with
 * content offer-1: a label, an include, a pressable button that sets env.invoked, a panel).
 */
@RunWith(SdkTestRunner.class)
public class StateActionsTest {
    private StandInBackend backend;
    private AppComponents app;
    private ActivityController<JGOMainActivity> activity;

    @Before
    public void showNavScene() throws Exception {
        backend = startBackend();
        app = app();
        activity = Robolectric.buildActivity(JGOMainActivity.class).setup();
        await("start scene shown", () -> text().contains("Welcome"));
        run("REPLACE_ROOT_SCENE", "nav", "offer-1");
        await("nav shown", () -> text().contains("Button"));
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
        Harness.await(20, 50, () -> "timed out: " + what + "; text " + text(), done);
    }

    private List<String> text() {
        return Harness.text(activity.get().getWindow().getDecorView());
    }

    private Box box(String id) {
        return (Box) kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.filter(
                app.sceneRoot.getCurrentRootScene().rootBox.treeSequence, b -> id.equals(((Box) b).getNodeId())));
    }

    /** SET_LAYER_PROPERTY sets a box's attribute: the label's new text is on screen. */
    @Test
    public void setLayerPropertyChangesTheText() throws Exception {
        run("SET_LAYER_PROPERTY", "^scene.boxesById.label", "text", "Changed");
        await("new text", () -> text().contains("Changed"));
    }

    /** ANIMATE takes an attribute to its value; EXPANDO closes a box's height to 0. */
    @Test
    public void animateAndExpandoChangeTheBox() throws Exception {
        Box panel = box("panel");
        run("ANIMATE", "^scene.boxesById.panel", "opacity", 0.5, null, 0);
        await("opacity", () -> near(panel.getAttributeValue(JGONodeAttributeKey.BOX_OPACITY, ParseStack.EMPTY), 0.5));
        run("EXPANDO", "vertical", "close", "^scene.boxesById.panel");
        await("closed", () -> near(panel.getAttributeValue(JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_HEIGHT, ParseStack.EMPTY), 0));
    }

    private static boolean near(Object value, double expected) {
        return value instanceof Number && Math.abs(((Number) value).doubleValue() - expected) < 1e-6;
    }

    /** INVOKE_HANDLER runs another box's press handler; INVOKE_ACTIONS runs its action lists in order. */
    @Test
    public void invokeHandlerAndInvokeActionsRunOtherActions() throws Exception {
        run("INVOKE_HANDLER", "^scene.boxesById.button");
        await("press handler ran", () -> "yes".equals(variable("invoked")));
        run("INVOKE_ACTIONS", Arrays.asList("SET_VARIABLE", "env", "step", "one"), Arrays.asList("SET_VARIABLE", "env", "step", "two"));
        assertEquals("two", variable("step"));
    }

    /** SHOW_SPINNER puts its text up as the loading overlay (not idled: the spinning overlay never lets the looper rest). */
    @Test
    public void showSpinnerPublishesItsText() throws Exception {
        ActionJob job = enqueue("SHOW_SPINNER", "Loading offers");
        for (long end = System.currentTimeMillis() + 20_000; !job.getJob().isCompleted(); Thread.sleep(50)) {
            assertTrue(System.currentTimeMillis() < end);
        }
        assertEquals("Loading offers", ((OverlayState) app.messageQueue.state.getValue()).message);
    }

    /** TRACK_EVENT reports the event with its data to the backend. */
    @Test
    public void trackEventIsReported() throws Exception {
        StandInBackend.Site demo = backend.site("demo");
        run("TRACK_EVENT", "bought", "{\"item\":\"tea\"}");
        await("report sent", () -> demo.reports.stream().anyMatch(r -> String.valueOf(r.get("report")).contains("bought")));
        Map<?, ?> sent = (Map<?, ?>) demo.reports.stream().filter(r -> String.valueOf(r.get("report")).contains("bought"))
                .findFirst().get().get("report");
        assertEquals("TRACK_EVENT", sent.get("event"));
        assertTrue(String.valueOf(sent), String.valueOf(sent).contains("tea"));
    }

    /** A document upload that cannot start publishes its error in the upload status variable. */
    @Test
    public void uploadStatusIsPublished() throws Exception {
        run("SPAN_DOCUMENT_UPLOAD", 1, "doc-1", "{}");
        Map<?, ?> status = (Map<?, ?>) ((Map<?, ?>) variable("span_document_uploads")).get("doc-1");
        assertEquals("Missing endpoint UrL", status.get("error"));
    }

    /** SSE subscribes the scene to the named event stream (trimmed, under the API's URL). */
    @Test
    public void sseSubscribesTheScene() throws Exception {
        run("SSE", " events ");
        ActionContext context = app.actionDispatcher.actionFactory.getCompleted();
        Map<?, ?> urls = context.sseChannel.sceneUrls;
        assertTrue(String.valueOf(urls), urls.keySet().stream().anyMatch(u -> String.valueOf(u).endsWith("/v2/events")));
    }

    /** MARK_CONTENT_READ has the content's variables (nav's "item" as offer-1/item) fetched again from the server. */
    @Test
    public void markContentReadFetchesTheContentVariablesAgain() throws Exception {
        await("offer-1/item fetched", () -> variableCalls("offer-1/item") > 0);
        Thread.sleep(1000); // the scene's own fetches settle
        long before = variableCalls("offer-1/item");
        run("MARK_CONTENT_READ", true, "offer-1");
        await("offer-1/item fetched again", () -> variableCalls("offer-1/item") > before);
    }

    private long variableCalls(String name) {
        return backend.requests().stream().filter(r -> r.path.equals("/demo/v2/variables")
                && String.valueOf(r.body.get("vars")).contains("\"" + name + "\"")).count();
    }
}
