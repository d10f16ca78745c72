/*
 * Builds the "boxes" scene the way the app would, then inspects it without showing it on screen.
 * Setup runs in a fixed order. It starts the backend and launches the activity, then waits for the
 * start scene, whose context and parent box the new scene reuses. Next it downloads the scene and
 * its dependencies, blocking until done, and reads the template back from the repository cache.
 * The cache is keyed by the scene id and the active property code. The tests then check the
 * scene's variable sources and child box types. They also check percent and expression sizes, a
 * flex row's column gap, and a form whose validator blocks the first send.
 */
package com.calreren.sdk.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The scene stubs/data/demo/scenes/boxes.json as the app gets it: downloaded and validated by the scene
 * downloader, instantiated next to the running start scene (its services and screen), its box tree built.
 */
@RunWith(SdkTestRunner.class)
public class SceneBoxesTest {
    private StandInBackend backend;
    /**
     * Built in openBoxesScene and shared by the tests of one run; it is never made the current
     * root scene.
     */
    private Scene2 scene;

    @Before
    public void openBoxesScene() throws Exception {
        backend = Harness.startBackend();
        AppComponents sdk = Harness.app();
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        Harness.await(30, 0, () -> "timed out", () -> sdk.sceneRoot.getCurrentRootScene() != null);
        Scene2 start = sdk.sceneRoot.getCurrentRootScene();
        SceneId id = new SceneId("boxes");
        // runBlocking lets this Java code call the suspend function, passing its continuation. The
        // call returns only after the download, so the cache lookup on the next line finds the
        // template.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, cont) -> sdk.sceneDownloader.fetchSceneAndDependenciesRecursively(id, cont));
        SceneTemplate template = sdk.sceneRepository.getCachedScene(id, sdk.propertyManager.getActivePropertyCode());
        // Passing the start scene's context and its root box's parent ties this scene to the
        // running app, as a sibling of the shown scene.
        scene = new Scene2(template, id, null, start.context, start.rootBox.parent);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Looks a box up by name under this scene's root box.
     */
    private Box box(String name) {
        return scene.rootBox.findChildByName(ParseStack.EMPTY, name);
    }

    @Test
    public void sceneHasItsVariablesBySourceAndItsBoxTree() {
        assertEquals(JGOVariableSource.NONE, scene.getVariable("local").monitor.source);
        assertEquals("Hello from the stand-in backend", scene.getVariable("greeting").monitor.getValue()); // SERVER, shared
        assertEquals(JGOVariableSource.CONTENT, scene.getVariable("item").monitor.source);
        assertEquals(JGOVariableSource.ENV, scene.getVariable("lang").monitor.source);
        List<String> types = new ArrayList<>();
        for (Object child : scene.rootBox.childBoxes) types.add(child.getClass().getSimpleName());
        // Compared as an ordered list, so both the classes and their order among the root's
        // children must match.
        assertEquals(List.of("TextBox", "JGOFlexBox", "ViewBox", "EmptyBox8", "SceneBoxElement", "FormSubmitBox",
                "ScrollingBox"), types);
        // an unknown type is a plain box, with its children
        assertTrue(box("unknown").childBoxes.get(0) instanceof TextBox);
        // a field's saved state comes back in the scene built again from it
        Scene2 again = new Scene2(scene.definition, scene.templateId, null, scene.context, scene.rootBox.parent,
                Map.of("code", new JGOFormFieldBoxState("saved")), null);
        assertEquals("saved", ((FormFieldBox2) again.rootBox.findChildByName(ParseStack.EMPTY, "code")).getCurrentValue(ParseStack.EMPTY));
    }

    @Test
    public void percentExpressionPaddingAndFlexLayOut() {
        // The percentages below resolve against this width.
        scene.context.rootLayoutSpec.width.setValue(360f, true, true); // as the Compose root reports its size
        // Worked example: 50% of 360 is 180, and the inner width is 180 minus the 4 of left
        // padding, which is 176.
        Box half = box("half");
        assertEquals(180f, (Float) half.boundsAttrs.width.getCachedOrEval(), 0.01); // "50%"
        assertEquals(30f, (Float) half.boundsAttrs.height.getCachedOrEval(), 0.01); // "^10 + 20"
        assertEquals(176f, (Float) half.boundsAttrs.innerWidth.getCachedOrEval(), 0.01); // paddingLeft 4
        // The row's second child; the first child is the 10-wide gradient that pushes it to x =
        // 10.
        Box ring = (Box) box("row").childBoxes.get(1);
        assertEquals(10f, (Float) ring.boundsAttrs.x.getCachedOrEval(), 0.01); // after the 10 wide gradient
    }

    @Test
    public void fitWidthOfFlexRowCountsColumnGapBetweenChildren() {
        JGOFlexBox row = (JGOFlexBox) box("row");
        // Measured before any gap is set, as the baseline.
        float withoutGaps = row.getContentWidth(JGOContentSize.FIT, ParseStack.EMPTY);
        row.getColumnGap().set(4f);
        // The row gap is set too, and a large one; the expected width adds only the column gap, so
        // a single row's fit width must not count row gaps.
        row.getRowGap().set(50f);
        // two children with one column gap between them
        assertEquals(withoutGaps + 4f, row.getContentWidth(JGOContentSize.FIT, ParseStack.EMPTY), 0.01);
    }

    @Test
    public void failingValidatorKeepsTheFormFromBeingSent() throws Exception {
        // The first press comes while the field still holds "abc".
        box("send").onPress();
        idle();
        assertEquals(0, backend.site("demo").submits.size()); // "abc" fails minLength:5
        ((FormFieldBox2) box("code")).setTextValue("abcde");
        box("send").onPress();
        idle();
        // The sent fields hold the typed code plus the scene's "kind" field.
        assertEquals(Map.of("code", "abcde", "kind", "demo"), backend.site("demo").submits.get(0).get("fields"));
    }

    private static void idle() throws InterruptedException {
        // Runs the main looper's queued work 30 times, sleeping 100 ms between runs (about 3 s in
        // all). Work that other threads post meanwhile gets run on a later pass.
        for (int i = 0; i < 30; i++, Thread.sleep(100)) shadowOf(Looper.getMainLooper()).idle();
    }
}
