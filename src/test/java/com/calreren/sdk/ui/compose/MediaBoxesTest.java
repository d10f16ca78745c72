package com.calreren.sdk.ui.compose;

import static com.calreren.testing.Harness.app;
import static com.calreren.testing.Harness.await;
import static com.calreren.testing.Harness.startBackend;
import static com.calreren.testing.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.android.ui.compose.ImageSourceFactory;
import com.calreren.sdk.android.ui.compose.RegionTile;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.LottieBox;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Iterator;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The scene stubs/data/demo/scenes/media.json on JGOMainActivity from the app's start: its PDF box fetches its document
 * (media/page.pdf) and shows its page, and its Lottie box loads its animation (media/spin.json: 15 frames at 30 fps) and plays it.
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaBoxesTest {
    private StandInBackend backend;
    private AppComponents app;
    private View root;

    @Before
    public void openMediaScene() throws Exception {
        // Frames come with the clock (every 16 ms): the endless frame ticks of a playing animation would never let the looper idle.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        backend = startBackend();
        app = app();
        root = Robolectric.buildActivity(JGOMainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=media")))
                .setup().get().getWindow().getDecorView();
        await(40, 50, () -> "timed out: media scene; text " + text(root), () -> {
            layout(root);
            return text(root).contains("Media");
        });
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Both boxes open from the app's start (one test: a second start in one class draws nothing under the paused
     * choreographer). The PDF layer composes (it reads the logger that the activity's content provides), takes the
     * document's URI from its box, downloads the document from the stand-in and draws its page in the box's frame
     * (PdfRenderer over ShadowPdfRenderer). The Lottie layer loads the animation (its 100 x 100 px size becomes the box's
     * natural size, in dp), the box plays it and the progress it reaches is handed to the layer's state, which draws it.
     */
    @Test
    public void pdfAndLottieBoxesOpen() throws Exception {
        String uri = backend.baseUrl("demo") + "/media/page.pdf";
        assertEquals(uri, ((FlagsViewState) node(app, "doc").lifecycleListener).selection.getValue());
        await(40, 50, () -> "timed out: the PDF downloaded", () -> {
            layout(root);
            return backend.requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.endsWith("/media/page.pdf"));
        });

        // The page in the box's frame (300 x 200 dp, 20 dp from the top), drawn: its text dark on the white paper.
        float density = root.getResources().getDisplayMetrics().density;
        View[] owner = new View[1];
        SemanticsNode[] page = new SemanticsNode[1];
        await(40, 50, () -> "timed out: the PDF's page shown", () -> {
            layout(root);
            return described(root, "Page 1", owner, page);
        });
        Rect bounds = page[0].getBoundsInRoot();
        assertTrue("page at " + bounds, bounds.getTop() >= 20 * density && bounds.getRight() <= 300 * density && bounds.getBottom() <= 220 * density);
        Bitmap shot = Bitmap.createBitmap(owner[0].getWidth(), owner[0].getHeight(), Bitmap.Config.ARGB_8888);
        owner[0].draw(new Canvas(shot));
        int dark = 0, light = 0;
        for (int x = (int) bounds.getLeft(); x < (int) bounds.getRight(); x++) {
            for (int y = (int) bounds.getTop(); y < (int) bounds.getBottom(); y++) {
                int c = shot.getPixel(x, y), sum = Color.red(c) + Color.green(c) + Color.blue(c);
                if (sum < 150) dark++;
                else if (sum > 720) light++;
            }
        }
        assertTrue("page pixels: dark " + dark + ", light " + light, dark > 200 && light > 10 * dark);

        LottieBox spin = (LottieBox) node(app, "spin");
        float dp = 100 / density;
        await(40, 50, () -> "timed out: animation loaded; natural width " + spin.naturalWidth.getCachedOrEval(), () -> {
            layout(root);
            return ((Number) spin.naturalWidth.getCachedOrEval()).floatValue() == dp;
        });
        await(40, 50, () -> "timed out: played; progress " + spin.progress.getCachedOrEval() + ", times " + spin.timesPlayed.getCachedOrEval(),
                () -> ((Number) spin.timesPlayed.getCachedOrEval()).intValue() >= 1);
        LottieLayerState layer = (LottieLayerState) spin.lifecycleListener;
        Object progress = layer.progress.getValue();
        await(40, 50, () -> "timed out: drawn progress moving from " + progress, () -> !progress.equals(layer.progress.getValue()));
        assertTrue(text(root).contains("Media"));

        // A zoomable SVG's tile (column 1 of 2, at half size) shows that column's part of the picture: blue, not the red left.
        File svg = File.createTempFile("halves", ".svg");
        Files.writeString(svg.toPath(), "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"100\">"
                + "<rect width=\"100\" height=\"100\" fill=\"#ff0000\"/><rect x=\"100\" width=\"100\" height=\"100\" fill=\"#0000ff\"/></svg>");
        Bitmap tile = AndroidImageBitmap_androidKt.asAndroidBitmap(
                ImageSourceFactory.fromPath(okio.Path.get(svg)).getTile(new RegionTile(1, 0, 2, 2)));
        assertEquals(Color.BLUE, tile.getPixel(tile.getWidth() / 2, tile.getHeight() / 2));
    }

    static Box node(AppComponents app, String name) {
        for (Iterator<?> it = app.sceneRoot.getCurrentRootScene().rootBox.treeSequence.iterator(); it.hasNext(); ) {
            Box b = (Box) it.next();
            if (name.equals(b.name)) return b;
        }
        return null;
    }

    private static boolean described(View view, String description, View[] owner, SemanticsNode[] found) {
        if (view instanceof RootForTest && described(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), description, found)) {
            owner[0] = view;
            return true;
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (described(((ViewGroup) view).getChildAt(i), description, owner, found)) return true;
        return false;
    }

    private static boolean described(SemanticsNode node, String description, SemanticsNode[] found) {
        List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null && descriptions.contains(description)) {
            found[0] = node;
            return true;
        }
        for (SemanticsNode child : node.getChildren()) if (described(child, description, found)) return true;
        return false;
    }

    static void layout(View view) {
        if (view instanceof RootForTest) ((RootForTest) view).measureAndLayoutForTest();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layout(((ViewGroup) view).getChildAt(i));
    }
}
