/*
 * The setup pauses Robolectric's choreographer, starts the backend, and opens the drawn scene
 * through a deep link. The single test drives each control through Compose semantics actions,
 * which it reaches with predicate searches from the first RootForTest view (find, has, get,
 * action). It checks each outcome either in the on-screen text or in the box tree, through node()
 * and box(). Every step runs on the same activity, so later steps see the state that earlier ones
 * leave. The local await advances the main looper and re-lays-out the views on each poll, which is
 * what moves frames, actions and backend replies forward.
 */
package com.calreren.sdk.ui.compose;

import static com.calreren.sdk.ui.compose.MediaBoxesTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.android.ui.compose.TapDetectingView;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.ui.ListenerCancel;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.ScreenText;
import com.calreren.testing.SdkTestRunner;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The scene stubs/data/demo/scenes/drawn.json on JGOMainActivity, read back from the Compose semantics tree: each box
 * type's layer draws (text, image, pressable text, slider at its value, switch, pager, include with its scene); the
 * pager pages, the slider and switch write what the user sets into their boxes, a press runs its action
 * (REPLACE_INCLUDE: JGOIncludedSceneRenderer swaps the included scene; TOGGLE_TRAY: the tray drawer opens with its
 * scene), MessageQueue shows and hides the loading overlay, and the embed box shows the view its extension makes (eGiftify's);
 * replicators draw their replicas, a text field takes typed text through its filter, gradients and a signature pad draw.
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawnSceneTest {
    private StandInBackend backend;
    private AppComponents app;
    private View root;

    @Before
    public void openDrawnScene() throws Exception {
        // Frames come with the clock (every 16 ms), not at once: an endless animation (a spinner) would never let the looper idle.
        ShadowChoreographer.setPaused(true);
        // Once paused, the choreographer delivers frames only as the looper clock advances, so
        // each 50 ms idle in await runs about three 16 ms frames.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        backend = Harness.startBackend();
        app = Harness.app();
        root = Robolectric.buildActivity(JGOMainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=drawn")))
                .setup().get().getWindow().getDecorView();
        // Both conditions have to hold: the pager's first page and the included scene, whose text
        // is matched by its prefix.
        await("drawn scene shown", () -> text().contains("First page") && text().stream().anyMatch(t -> t.startsWith("A scene with")));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void boxesDrawTakeInputAndOpenScenes() throws Exception {
        assertNotNull("image", find(n -> has(n, SemanticsProperties.INSTANCE.getRole()) && "Image".equals(String.valueOf(get(n, SemanticsProperties.INSTANCE.getRole())))));
        // The FrameLayout is matched by its exact class and must sit directly in a Compose
        // view-holder, which excludes the subclasses and layouts that Compose itself hosts.
        await("eGiftify's view in the embed box", () -> hasView(root, v -> v.getClass() == android.widget.FrameLayout.class && v.getParent().getClass().getName().contains("ViewFactoryHolder")));
        // This check runs before the PageRight action, so the later wait proves the page turned
        // and the text was not already there.
        assertFalse(text().contains("Second page"));
        this.<Function0<Boolean>>action(find(n -> has(n, SemanticsActions.INSTANCE.getPageRight())), SemanticsActions.INSTANCE.getPageRight()).invoke();
        await("pager on its second page", () -> text().contains("Second page"));

        SemanticsNode slider = find(n -> has(n, SemanticsProperties.INSTANCE.getProgressBarRangeInfo()));
        assertEquals(0.3f, ((ProgressBarRangeInfo) get(slider, SemanticsProperties.INSTANCE.getProgressBarRangeInfo())).getCurrent(), 0.001f);
        // Setting the progress to 0.8 should make the box "level" read "8"; String.valueOf lets
        // the box hold its value as either a number or a string.
        this.<Function1<Float, Boolean>>action(slider, SemanticsActions.INSTANCE.getSetProgress()).invoke(0.8f);
        await("slider value in its box", () -> "8".equals(String.valueOf(box("level"))));

        SemanticsNode toggle = find(n -> has(n, SemanticsProperties.INSTANCE.getToggleableState()));
        assertEquals(ToggleableState.On, get(toggle, SemanticsProperties.INSTANCE.getToggleableState()));
        this.<Function0<Boolean>>action(toggle, SemanticsActions.INSTANCE.getOnClick()).invoke();
        // The wait searches the tree again on every poll instead of reusing the toggle node found
        // earlier.
        await("switch off", () -> ToggleableState.Off == get(find(n -> has(n, SemanticsProperties.INSTANCE.getToggleableState())), SemanticsProperties.INSTANCE.getToggleableState()));
        assertEquals("false", box("flag"));

        // Replicators: one whose replicas the box lays out (auto height), one drawn lazily (a horizontal scroll container).
        await("replicas drawn", () -> text().containsAll(List.of("Row 0", "Row 1", "Row 2", "Item 0", "Item 1")));
        assertTrue(node("feed").isScrollContainer() && !node("rows").isScrollContainer());
        // The text field: its placeholder, then typing (SetText) filtered to its allowed characters, cut to its maximum length.
        assertTrue(text().contains("PIN"));
        // Typing "12ab345" drops the letters to give "12345", and the maximum length then cuts
        // that to "1234", both in the box and in the field's editable text.
        this.<Function1<AnnotatedString, Boolean>>action(find(n -> has(n, SemanticsActions.INSTANCE.getSetText())), SemanticsActions.INSTANCE.getSetText())
                .invoke(new AnnotatedString("12ab345", List.of(), List.of()));
        await("typed digits in the field and its box", () -> "1234".equals(box("pin"))
                && "1234".equals(String.valueOf(get(find(n -> has(n, SemanticsProperties.INSTANCE.getEditableText())), SemanticsProperties.INSTANCE.getEditableText()))));
        // Linear and radial gradients get their colours through their layers' view states; the signature pad is drawn.
        assertNotNull(((GradientBoxState) node("shade").lifecycleListener).params.getValue());
        assertNotNull(((RadialGradientViewState) node("glow").lifecycleListener).value.getValue());
        assertTrue(hasView(root, v -> v instanceof TapDetectingView));

        press("Press me");
        // "Go" appearing while nothing starts with "A scene with" shows that the included scene
        // was replaced rather than added to.
        await("included scene swapped", () -> text().contains("Go") && text().stream().noneMatch(t -> t.startsWith("A scene with")));

        press("Tray");
        // A left bound of 0 on the pane-titled node means the drawer has fully slid in.
        await("tray scene in the open drawer", () -> text().contains("Welcome")
                && find(n -> has(n, SemanticsProperties.INSTANCE.getPaneTitle())).getBoundsInRoot().getLeft() == 0);

        // The returned handle takes the message off the queue again, and that hides the overlay.
        ListenerCancel loading = app.messageQueue.enqueue("Loading drawn");
        await("overlay shown", () -> text().contains("Loading drawn"));
        loading.cancel();
        await("overlay hidden", () -> !text().contains("Loading drawn"));
    }

    private Object box(String name) {
        // Only valid for boxes that are FormFieldBox; any other box fails the cast.
        return ((com.calreren.sdk.box.FormFieldBox) node(name)).currentValueAttr.getValue();
    }

    private com.calreren.sdk.box.Box node(String name) {
        // A linear scan of the current root scene's box tree; the first box with the name wins,
        // and null means no box has that name.
        for (java.util.Iterator<?> it = app.sceneRoot.getCurrentRootScene().rootBox.treeSequence.iterator(); it.hasNext(); ) {
            com.calreren.sdk.box.Box b = (com.calreren.sdk.box.Box) it.next();
            if (name.equals(b.name)) return b;
        }
        return null;
    }

    private void press(String label) {
        // The label can come from the node itself or from any node beneath it.
        SemanticsNode node = find(n -> has(n, SemanticsActions.INSTANCE.getOnClick()) && texts(n).contains(label));
        assertNotNull(label, node);
        this.<Function0<Boolean>>action(node, SemanticsActions.INSTANCE.getOnClick()).invoke();
    }

    /**
     * The caller fixes F with an explicit type argument that matches the action's lambda shape,
     * because the cast itself is unchecked.
     */
    @SuppressWarnings("unchecked")
    private <F extends kotlin.Function<? extends Boolean>> F action(SemanticsNode node, SemanticsPropertyKey<?> key) {
        return ((AccessibilityAction<F>) get(node, key)).getAction();
    }

    private static boolean has(SemanticsNode node, SemanticsPropertyKey<?> key) {
        return node.getConfig().contains(key);
    }

    private static Object get(SemanticsNode node, SemanticsPropertyKey<?> key) {
        // The configuration's get throws when the key is absent, so callers test with has() first.
        return node.getConfig().get(key);
    }

    private SemanticsNode find(Predicate<SemanticsNode> match) {
        return ScreenText.node(rootNode(root), match);
    }

    /**
     * Collects the text depth-first, with each node's own text before its children's.
     */
    private static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (androidx.compose.ui.text.AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) out.addAll(texts(child));
        return out;
    }

    /**
     * Depth-first search that stops at the first view the predicate accepts.
     */
    private static boolean hasView(View view, Predicate<View> match) {
        if (match.test(view)) return true;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (hasView(((ViewGroup) view).getChildAt(i), match)) return true;
        return false;
    }

    private static SemanticsNode rootNode(View view) {
        if (view instanceof RootForTest) return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode n = rootNode(((ViewGroup) view).getChildAt(i));
                if (n != null) return n;
            }
        }
        return null;
    }


    private List<String> text() {
        return Harness.text(root);
    }

    private void await(String what, BooleanSupplier done) throws Exception {
        // The condition is checked before any idling, so a condition that already holds returns at
        // once; otherwise polling goes on every 50 ms for up to 40 seconds.
        for (long end = System.currentTimeMillis() + 40_000; !done.getAsBoolean(); Thread.sleep(50)) {
            // The failure message includes the screen text and the current scene, so a timeout
            // shows what was actually on screen.
            assertTrue("timed out: " + what + "; text " + text() + ", scene " + app.sceneRoot.getCurrentRootScene(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layout(root);
        }
    }
}
