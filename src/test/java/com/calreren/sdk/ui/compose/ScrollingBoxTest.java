package com.calreren.sdk.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.ScreenText;
import com.calreren.testing.SdkTestRunner;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The scene stubs/data/demo/scenes/scrolling.json on JGOMainActivity from the app's start: a `box` (scroll direction
 * auto) 200 x 90 dp holding seven 30 dp rows placed by top, so rows 3-6 start below its edge. Its layer draws it in
 * its scroll container (CalrerenScrollContainer), bound to the box's scrollX/scrollY, with its scroll bar's thumb.
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollingBoxTest {
    private StandInBackend backend;
    private AppComponents app;
    private View root;
    private float density;

    @Before
    public void openScrollingScene() throws Exception {
        // Frames come with the clock (every 16 ms), as the test moves it.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        backend = Harness.startBackend();
        app = Harness.app();
        root = Robolectric.buildActivity(JGOMainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=scrolling")))
                .setup().get().getWindow().getDecorView();
        density = root.getResources().getDisplayMetrics().density;
        await("scrolling scene shown", () -> Harness.text(root).contains("Row 0"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The box offers a scroll action; scrolling it 120 dp shows the last row and writes 120 back into its scrollY. */
    @Test
    public void userScrollShowsHiddenRowsAndWritesScrollY() throws Exception {
        assertFalse("Row 6 hidden", shown("Row 6"));
        SemanticsNode scroller = scroller();
        assertNotNull("a node with a scroll action", scroller);
        this.<Function2<Float, Float, Boolean>>action(scroller).invoke(0f, 120 * density);
        await("Row 6 shown, Row 0 hidden", () -> shown("Row 6") && !shown("Row 0"));
        await("scrollY written back", () -> Math.abs(scrollY() - 120) < 1);
    }

    /** SET_LAYER_PROPERTY of the box's scrollY scrolls its content. */
    @Test
    public void scrollYSetByAnActionMovesTheContent() throws Exception {
        Harness.run("SET_LAYER_PROPERTY", "^scene.boxesById.list", "scrollY", 120);
        await("Row 6 shown, Row 0 hidden", () -> shown("Row 6") && !shown("Row 0"));
    }

    /** After the user's scroll, an action that sets scrollY back to 0, its value before that scroll, scrolls the content back. */
    @Test
    public void scrollYSetBackToZeroAfterTheUserScrolledMovesTheContentBack() throws Exception {
        this.<Function2<Float, Float, Boolean>>action(scroller()).invoke(0f, 120 * density);
        await("scrollY written back", () -> Math.abs(scrollY() - 120) < 1);
        Harness.run("SET_LAYER_PROPERTY", "^scene.boxesById.list", "scrollY", 0);
        await("Row 0 shown, Row 6 hidden", () -> shown("Row 0") && !shown("Row 6"));
    }

    /**
     * While the box scrolls its thumb is drawn along its right edge (4 dp), where it stands for the scrolled part:
     * after 60 of 120 dp, 50 dp down the edge is the thumb's colour and the background beside it white.
     */
    @Test
    public void scrollBarThumbIsDrawn() throws Exception {
        SemanticsNode scroller = scroller();
        Rect box = scroller.getBoundsInRoot();
        assertEquals(200 * density, box.getWidth(), 1);
        this.<Function2<Float, Float, Boolean>>action(scroller).invoke(0f, 60 * density);
        View owner = (View) ScreenText.find(root, RootForTest.class);
        int y = (int) (box.getTop() + 50 * density);
        await("thumb drawn", () -> {
            Bitmap shot = Bitmap.createBitmap(owner.getWidth(), owner.getHeight(), Bitmap.Config.ARGB_8888);
            owner.draw(new Canvas(shot));
            int thumb = shot.getPixel((int) (box.getRight() - 2 * density), y), beside = shot.getPixel((int) (box.getRight() - 30 * density), y);
            return beside == Color.WHITE && Color.red(thumb) < 200;
        });
    }

    /** The node with a scroll action that holds the rows. */
    private SemanticsNode scroller() {
        return find(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy()) && ScreenText.node(n, c -> texts(c).contains("Row 0")) != null);
    }

    private static List<String> texts(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return text == null ? List.of() : text.stream().map(AnnotatedString::getText).collect(java.util.stream.Collectors.toList());
    }

    private float scrollY() {
        for (java.util.Iterator<?> it = app.sceneRoot.getCurrentRootScene().rootBox.treeSequence.iterator(); it.hasNext(); ) {
            Box b = (Box) it.next();
            if ("list".equals(b.name)) return ((Number) b.scrollY.getCachedOrEval()).floatValue();
        }
        return Float.NaN;
    }

    /** Whether the row's text is inside the box's viewport (its bounds, clipped, not empty). */
    private boolean shown(String row) {
        SemanticsNode node = find(n -> texts(n).contains(row));
        return node != null && node.getBoundsInRoot().getHeight() > 0;
    }

    @SuppressWarnings("unchecked")
    private <F extends kotlin.Function<? extends Boolean>> F action(SemanticsNode node) {
        return ((AccessibilityAction<F>) node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy())).getAction();
    }

    private SemanticsNode find(Predicate<SemanticsNode> match) {
        return ScreenText.node(ScreenText.find(root, RootForTest.class).getSemanticsOwner().getUnmergedRootSemanticsNode(), match);
    }

    /** Moves the clock on 16 ms (a frame) at a time, laying the Compose root out, until done. */
    private void await(String what, BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 40_000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out: " + what + "; text " + Harness.text(root), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            RootForTest owner = ScreenText.find(root, RootForTest.class);
            if (owner != null) owner.measureAndLayoutForTest();
        }
    }
}
