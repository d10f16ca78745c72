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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.android.ui.view.JGOVideoView;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.ScreenText;
import com.calreren.testing.SdkTestRunner;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The scene stubs/data/demo/scenes/decorations.json on JGOMainActivity from the app's start, read back in pixels and
 * views: a box's borders (BordersDrawer in the layer modifier) in their widths and colours, a pressable box's overlay
 * colour while it is pressed, and a video box without autoplay shown with its player not playing.
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoxDecorationsTest {
    private static final int WHITE = Color.WHITE, RED = Color.RED, BLUE = Color.BLUE, GREEN = Color.GREEN;
    private StandInBackend backend;
    private View root;

    @Before
    public void openDecorationsScene() throws Exception {
        backend = Harness.startBackend();
        root = Robolectric.buildActivity(JGOMainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=decorations")))
                .setup().get().getWindow().getDecorView();
        await("decorations scene shown", () -> Harness.text(root).contains("Framed"));
    }

    /**
     * Runs the frames still due: Compose's main dispatcher outlives the test's app, and a frame it waits for that the
     * looper's reset drops would leave the next test's app uncomposed.
     */
    @After
    public void settleAndStopBackend() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            MediaBoxesTest.layout(root);
        }
        backend.stop();
    }

    /** Left 4 red, top 6 blue, bottom 4 green, right 0 (its red not drawn): the pixels just inside each edge. */
    @Test
    public void bordersDrawInTheirWidthsAndColours() throws Exception {
        Rect box = bounds("Framed", n -> shows(n, "Framed"));
        float d = root.getResources().getDisplayMetrics().density;
        int midX = (int) (box.getLeft() + box.getRight()) / 2, midY = (int) (box.getTop() + box.getBottom()) / 2;
        await("borders drawn", () -> pixel((int) box.getLeft() + 1, midY) == RED);
        assertEquals(RED, pixel((int) (box.getLeft() + 4 * d) - 1, midY));
        assertEquals(WHITE, pixel((int) (box.getLeft() + 4 * d) + 1, midY));
        assertEquals(BLUE, pixel(midX, (int) box.getTop() + 1));
        assertEquals(BLUE, pixel(midX, (int) (box.getTop() + 6 * d) - 1));
        assertEquals(GREEN, pixel(midX, (int) box.getBottom() - 2));
        assertEquals(WHITE, pixel((int) box.getRight() - 2, midY));
    }

    /** The overlay colour (set on the box by SET_LAYER_PROPERTY) covers the pressable box while a finger is down, not after. */
    @Test
    public void overlayColourShownWhilePressed() throws Exception {
        Harness.run("SET_LAYER_PROPERTY", "^scene.boxesById.tap", "overlayColor", "#00FF00");
        Rect box = bounds("pressable box", n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ScreenText.node(n, c -> shows(c, "Tap")) != null);
        int x = (int) box.getLeft() + 2, y = (int) box.getBottom() - 2;
        assertEquals(WHITE, pixel(x, y));
        touch(MotionEvent.ACTION_DOWN, box);
        await("overlay while pressed", () -> pixel(x, y) == GREEN);
        touch(MotionEvent.ACTION_UP, box);
        await("no overlay after release", () -> pixel(x, y) == WHITE);
    }

    /** The video box without autoplay: its JGOVideoView is in the tree with the box's source, its player not playing. */
    @Test
    public void videoWithoutAutoplayShownNotPlaying() throws Exception {
        JGOVideoView[] video = new JGOVideoView[1];
        await("video view with its source", () -> (video[0] = ScreenText.find(root, JGOVideoView.class)) != null && video[0].getSource() != null);
        assertTrue(video[0].getSource(), video[0].getSource().endsWith("/media/chime.wav"));
        assertFalse(video[0].getAutoplay());
        assertFalse(video[0].getPlayer().getPlayWhenReady());
        assertFalse(video[0].getPlayer().isPlaying());
    }

    private void touch(int action, Rect box) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, box.getRight() - 10, box.getBottom() - 10, 0);
        owner().dispatchTouchEvent(event);
        event.recycle();
    }

    private int pixel(int x, int y) {
        View owner = owner();
        Bitmap shot = Bitmap.createBitmap(owner.getWidth(), owner.getHeight(), Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    private Rect bounds(String what, Predicate<SemanticsNode> match) {
        SemanticsNode node = ScreenText.node(((RootForTest) owner()).getSemanticsOwner().getUnmergedRootSemanticsNode(), match);
        assertNotNull(what, node);
        return node.getBoundsInRoot();
    }

    private static boolean shows(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return texts != null && texts.stream().anyMatch(s -> s.getText().equals(text));
    }

    private View owner() {
        return (View) ScreenText.find(root, RootForTest.class);
    }


    private void await(String what, BooleanSupplier done) throws InterruptedException {
        Harness.await(40, 50, () -> "timed out: " + what + "; text " + Harness.text(root), () -> {
            MediaBoxesTest.layout(root);
            return done.getAsBoolean();
        });
    }
}
