package com.calreren.sdk.ui.compose;

import static com.calreren.testing.Harness.app;
import static com.calreren.testing.Harness.await;
import static com.calreren.testing.Harness.startBackend;
import static com.calreren.testing.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.LottieBox;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.time.Duration;
import java.util.Iterator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The scene stubs/data/demo/scenes/media.json on JGOMainActivity from the app's start: its PDF box fetches its document
 * (media/page.pdf) and its Lottie box loads its animation (media/spin.json: 15 frames at 30 fps) and plays it.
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
     * document's URI from its box and downloads the document from the stand-in; Robolectric has no pdfium, so
     * PdfRenderer can't open it (PdfDocumentProxy.createFromFd, a native, gives null) and no page is drawn. The Lottie
     * layer loads the animation (its 100 x 100 px size becomes the box's natural size, in dp), the box plays it and the
     * progress it reaches is handed to the layer's state, which draws it.
     */
    @Test
    public void pdfAndLottieBoxesOpen() throws Exception {
        String uri = backend.baseUrl("demo") + "/media/page.pdf";
        assertEquals(uri, ((FlagsViewState) node("doc").lifecycleListener).selection.getValue());
        await(40, 50, () -> "timed out: the PDF downloaded", () -> {
            layout(root);
            return backend.requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.endsWith("/media/page.pdf"));
        });

        LottieBox spin = (LottieBox) node("spin");
        float dp = 100 / root.getResources().getDisplayMetrics().density;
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
    }

    private Box node(String name) {
        for (Iterator<?> it = app.sceneRoot.getCurrentRootScene().rootBox.treeSequence.iterator(); it.hasNext(); ) {
            Box b = (Box) it.next();
            if (name.equals(b.name)) return b;
        }
        return null;
    }

    private static void layout(View view) {
        if (view instanceof RootForTest) ((RootForTest) view).measureAndLayoutForTest();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layout(((ViewGroup) view).getChildAt(i));
    }
}
