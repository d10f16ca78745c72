package com.calreren.sdk.box;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Each box type's own logic, driven the way the app drives it: the scene stubs/data/demo/scenes/widgets.json
 * opened by a deep link on JGOMainActivity (timer, hardware button, swipe, shake, slider, switch, submit button), and
 * lists.json fetched by the scene downloader and built beside it (include, pager, replicators); presses go
 * through Box.onPress and the action queue, the back key through the activity, the timer through its scheduling.
 */
@RunWith(SdkTestRunner.class)
public class SceneWidgetsTest {
    private StandInBackend backend;
    private AppComponents app;
    private ActivityController<JGOMainActivity> activity;

    @Before
    public void openWidgetsScene() throws Exception {
        backend = startBackend();
        app = app();
        activity = Robolectric.buildActivity(JGOMainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=widgets")))
                .setup();
        await("widgets scene", () -> box("title") != null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void timerFiresItsHandlerAsOftenAsItRepeats() throws Exception {
        Variable ticks = app.sceneRoot.getCurrentRootScene().getVariable("ticks").monitor;
        await("two ticks", () -> "xx".equals(ticks.getValue()));
        idle(600);
        assertEquals("xx", ticks.getValue());
    }

    @Test
    public void backKeyInvokeAndShakeRunTheHandlersOfHardwareButtonSwipeAndShakeBoxes() throws Exception {
        activity.get().onBackPressed();
        await("back action", () -> "taken".equals(variable("back")));
        assertFalse(activity.get().isFinishing());
        box("fling").onPress(); // INVOKE_HANDLER on the swipe box: its left handler
        await("swipe handler", () -> "left".equals(variable("swiped")));
        // the accelerometer jumps from rest to 25 m/s2: ShakeDetector's listener runs the shake box's action
        SensorEvent jolt = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {0f, 0f, 25f}).build();
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(jolt);
        await("shake handler", () -> "yes".equals(variable("shaken")));
    }

    @Test
    public void sliderAndSwitchFilterTheirValuesIntoTheSubmittedForm() throws Exception {
        SliderBox volume = (SliderBox) box("volume");
        SwitchBox on = (SwitchBox) box("on");
        assertEquals("10", volume.getCurrentValue(ParseStack.EMPTY)); // default 15 above the maximum
        assertEquals("false", on.getCurrentValue(ParseStack.EMPTY));
        box("set").onPress(); // sets "-3" and "yes" from outside
        await("values set", () -> on.userEdited);
        List<Map<String, Object>> submits = backend.site("demo").submits;
        box("save").onPress();
        await("form sent", () -> !submits.isEmpty());
        Map<?, ?> fields = (Map<?, ?>) submits.get(0).get("fields");
        assertEquals(List.of("0", "true"), List.of(fields.get("volume"), fields.get("on")));
    }

    @Test
    public void pressesTurnThePagerAndSwapTheInclude() throws Exception {
        Scene2 lists = build("lists");
        PagerBox pages = (PagerBox) find(lists, "pages");
        IncludeBox inner = (IncludeBox) find(lists, "inner");
        assertEquals("about", inner.getIncludedScene().templateId.value);
        find(lists, "last").onPress();
        await("last page", () -> find(lists, "p2") == pages.currentPage.getValue());
        assertEquals(2, pages.currentPageIndex.getValue());
        find(lists, "swap").onPress();
        await("sizes included", () -> inner.getIncludedScene() != null && "sizes".equals(inner.getIncludedScene().templateId.value));
        assertEquals("root", inner.getIncludedScene().rootBox.name);
    }

    /** Naming a page from outside, as SET_LAYER_PROPERTY does, moves the index (which turns the pager view) with it. */
    @Test
    public void namingThePagersPageMovesItsIndex() throws Exception {
        Scene2 lists = build("lists");
        PagerBox pages = (PagerBox) find(lists, "pages");
        pages.onAttributeChanged(com.calreren.sdk.box.params.JGONodeAttributeKey.PAGERBOX_CURRENT_PAGE, "p1");
        assertEquals(find(lists, "p1"), pages.currentPage.getValue());
        assertEquals(1, pages.currentPageIndex.getValue());
    }

    @Test
    public void replicatorsLayOutAGridOfTheirListVariableAndAListTheyScroll() throws Exception {
        Scene2 lists = build("lists");
        JGOReplicatorBox grid = (JGOReplicatorBox) find(lists, "grid");
        assertEquals(List.of("a", "b", "c"), texts(grid));
        // two stretched columns of (210 - 10) / 2 in a 210 wide box, rows of 20 with a gap of 10
        assertEquals(List.of(0f, 110f, 0f), floats(grid, "x"));
        assertEquals(List.of(0f, 0f, 30f), floats(grid, "y"));
        assertEquals(100f, (Float) grid.replicas.get(0).getValue().boundsAttrs.width.getCachedOrEval(), 0.01);
        find(lists, "shrink").onPress();
        await("one replica", () -> texts(grid).equals(List.of("x")));

        JGOReplicatorBox list = (JGOReplicatorBox) find(lists, "list");
        assertEquals(List.of(0f, 30f, 60f, 90f, 120f), floats(list, "y")); // rows of 30, one under the other
        find(lists, "jump").onPress(); // -2 of 5 rows: the fourth
        // the action sets the index on its own thread: read what it set, as evaluating it here would race the set
        await("scrolled", () -> Integer.valueOf(3).equals(list.getCurrentItemIndex().cachedValue));
        assertEquals(90f, (Float) list.scrollYAttr.getValue(), 0.01);
    }

    /** The scene fetched by the scene downloader and built beside the shown one, as an include would build it. */
    private Scene2 build(String name) throws Exception {
        SceneId id = new SceneId(name);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, cont) -> app.sceneDownloader.fetchSceneAndDependenciesRecursively(id, cont));
        Scene2 shown = app.sceneRoot.getCurrentRootScene();
        return new Scene2(app.sceneRepository.getCachedScene(id, app.propertyManager.getActivePropertyCode()), id, null,
                shown.context, shown.rootBox.parent);
    }

    private static Box find(Scene2 scene, String name) {
        for (Iterator<?> it = scene.rootBox.treeSequence.iterator(); it.hasNext(); ) {
            Box box = (Box) it.next();
            if (name.equals(box.name)) return box;
        }
        return null;
    }

    private static List<String> texts(JGOReplicatorBox grid) {
        List<String> out = new ArrayList<>();
        for (Lazy<? extends Box> r : grid.replicas) out.add(String.valueOf(((TextBox) r.getValue()).getText().getCachedOrEval()));
        return out;
    }

    private static List<Float> floats(JGOReplicatorBox grid, String axis) {
        List<Float> out = new ArrayList<>();
        for (Lazy<? extends Box> r : grid.replicas) {
            Box b = r.getValue();
            out.add((Float) ("x".equals(axis) ? b.boundsAttrs.x : b.boundsAttrs.y).getCachedOrEval());
        }
        return out;
    }

    private Box box(String name) {
        Scene2 scene = app.sceneRoot.getCurrentRootScene();
        return scene == null || !"widgets".equals(scene.templateId.value) ? null : find(scene, name);
    }

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        Harness.await(20, 50, () -> "timed out: " + what, done);
    }
}
