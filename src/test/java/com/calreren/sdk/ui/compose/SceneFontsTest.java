package com.calreren.sdk.ui.compose;

import static com.calreren.sdk.ui.compose.MediaBoxesTest.layout;
import static com.calreren.testing.Harness.await;
import static com.calreren.testing.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.ImageSize;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.network.Scope;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.ScreenText;
import com.calreren.testing.SdkTestRunner;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Fonts from the app's start, each scene opened from the start scene once the startup's font file is downloaded:
 * fonts.json draws the same digits in the default font, in the startup's font "Numbers" (media/numbers.ttf), in
 * "monospace" and in a markup {@code <font face="monospace">}, each measured by its ink in the drawn pixels;
 * lostfont.json names "Lost", a Google font of the startup ("google") whose request fails here (no font provider);
 * preloaded.json has an auto-sized image (media/frame.png, 40 x 24).
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneFontsTest {
    private StandInBackend backend;
    private AppComponents app;
    private ActivityController<JGOMainActivity> activity;

    @Before
    public void startApp() throws Exception {
        backend = Harness.startBackend();
        app = Harness.app();
        activity = Robolectric.buildActivity(JGOMainActivity.class).setup();
        await("start scene and the startup's font file", () -> text(root()).contains("Welcome")
                && app.downloadManager.resolvePath("Numbers", Scope.FONTS) != null);
    }

    /**
     * Closes the activity and runs what its Compose views left queued: Compose's main dispatcher outlives the test, and
     * a dispatch of it dropped with the looper's queue would keep the next test's views from ever recomposing.
     */
    @After
    public void stop() throws Exception {
        activity.pause().stop().destroy();
        for (int i = 0; i < 20; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        backend.stop();
    }

    /** The box font (TextStyles) and the markup's font face (HtmlAnnotatedString) reach the drawn text. */
    @Test
    public void startupAndGenericFontsReachTheText() throws Exception {
        List<Long> ink = open("fonts", 4);
        assertNotEquals("startup font vs default: " + ink, ink.get(0), ink.get(1));
        assertNotEquals("monospace vs default: " + ink, ink.get(0), ink.get(2));
        assertEquals("<font face> as the box font: " + ink, ink.get(2), ink.get(3));
    }

    /** The failed font load is logged (preloadFont) and the scene shows, its text as the default font draws it. */
    @Test
    public void sceneWhoseFontCannotBeHadShowsInTheDefaultFont() throws Exception {
        List<Long> ink = open("lostfont", 2);
        assertEquals(ink.get(0), ink.get(1));
    }

    /**
     * The scene's preload records the image's natural size (JGOAndroidImageLoader) under the URL its box reads as it is
     * made, so an auto-sized box of the scene seen again has its size before it lays out.
     */
    @Test
    public void preloadedImageSizeIsKnownBeforeItsBoxLaysOut() throws Exception {
        String url = backend.baseUrl("demo") + "/media/frame.png";
        open("preloaded", 1);
        await("frame.png's size recorded", () -> app.imageSizeCache.getSize(url) != null);
        ImageSize size = app.imageSizeCache.getSize(url);
        assertEquals(40 + "x" + 24, size.width + "x" + size.height);
    }

    /** Opens the scene (REPLACE_ROOT_SCENE), waits for its texts and gives the ink of each, in order. */
    private List<Long> open(String sceneId, int texts) throws Exception {
        Harness.run("REPLACE_ROOT_SCENE", sceneId, null, null, 1);
        View[] owner = new View[1];
        await(40, 50, () -> "timed out: " + sceneId + " shown; text " + text(root()), () -> {
            layout(root());
            return text(root()).size() == texts && !text(root()).contains("Welcome") && (owner[0] = (View) ScreenText.find(root(), RootForTest.class)) != null;
        });
        Bitmap shot = Bitmap.createBitmap(owner[0].getWidth(), owner[0].getHeight(), Bitmap.Config.ARGB_8888);
        owner[0].draw(new Canvas(shot));
        List<SemanticsNode> nodes = new ArrayList<>();
        textNodes(((RootForTest) owner[0]).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        List<Long> ink = new ArrayList<>();
        for (SemanticsNode node : nodes) ink.add(ink(shot, node.getBoundsInRoot()));
        return ink;
    }

    /**
     * The ink of a text: how dark its box's pixels are, summed (on the scene's white). "Numbers" is Roboto's digits in
     * a heavier weight, with the same advances and nearly the same outlines as the default font's: only the amount of
     * ink tells them apart, not its width.
     */
    private static long ink(Bitmap shot, Rect bounds) {
        long ink = 0;
        for (int x = (int) bounds.getLeft(); x < (int) bounds.getRight(); x++) {
            for (int y = (int) bounds.getTop(); y < (int) bounds.getBottom(); y++) {
                int c = shot.getPixel(x, y);
                ink += 765 - Color.red(c) - Color.green(c) - Color.blue(c);
            }
        }
        return ink;
    }

    private static void textNodes(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null) != null) out.add(node);
        for (SemanticsNode child : node.getChildren()) textNodes(child, out);
    }

    private View root() {
        return activity.get().getWindow().getDecorView();
    }
}
