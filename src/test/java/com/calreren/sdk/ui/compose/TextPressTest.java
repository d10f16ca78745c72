package com.calreren.sdk.ui.compose;

import static com.calreren.testing.Harness.variable;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.ScreenText;
import com.calreren.testing.SdkTestRunner;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The scene stubs/data/demo/scenes/textpress.json on JGOMainActivity from the app's start, tapped with real touches
 * (down and up dispatched to the Compose view): a pressable text box runs its press action, and a tap on a link in a
 * pressable HTML text box opens the link's scene instead of running the box's press action.
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextPressTest {
    private StandInBackend backend;
    private View root;

    @Before
    public void openTextPressScene() throws Exception {
        backend = Harness.startBackend();
        root = Robolectric.buildActivity(JGOMainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=textpress")))
                .setup().get().getWindow().getDecorView();
        await("text press scene shown", () -> Harness.text(root).contains("Press me"));
    }

    /** Runs the frames still due (as BoxDecorationsTest does), then stops the backend. */
    @After
    public void settleAndStopBackend() {
        // Twenty rounds of 100 ms move the looper's clock 2 s, with a layout after each, so frames
        // and delays the taps left posted run before the backend stops.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            MediaBoxesTest.layout(root);
        }
        backend.stop();
    }

    @Test
    public void tapOnPressableTextRunsItsPressAction() throws Exception {
        Rect box = bounds("Press me");
        // The middle of the node's bounds: for left 10 and right 110, x is 60.
        tap((box.getLeft() + box.getRight()) / 2, (box.getTop() + box.getBottom()) / 2);
        await("press action ran", () -> "yes".equals(variable("textPressed")));
    }

    @Test
    public void tapOnLinkOpensItsSceneNotThePress() throws Exception {
        Rect box = bounds("About and more");
        // 5 px in from the node's left edge, at its vertical middle, so the touch lands on the
        // text's first characters rather than its centre.
        tap(box.getLeft() + 5, (box.getTop() + box.getBottom()) / 2);
        await("linked scene shown", () -> Harness.text(root).stream().anyMatch(t -> t.startsWith("A scene with a 5 second")));
        // The box's press action not having run is checked by linkedPressed still reading null.
        assertNull(variable("linkedPressed"));
    }

    private void tap(float x, float y) {
        // Events go straight to the Compose root view, bypassing the activity's window.
        View owner = (View) ScreenText.find(root, RootForTest.class);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // ACTION_DOWN is 0 and ACTION_UP is 1, so the down event is timed at now and the up at
            // now + 50 ms, both with down time now and no meta state.
            MotionEvent event = MotionEvent.obtain(now, now + 50 * action, action, x, y, 0);
            owner.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private Rect bounds(String text) {
        // Takes the first node in the unmerged tree with a text entry exactly equal to the given
        // string; assertNotNull fails with that string as its message.
        SemanticsNode node = ScreenText.node(ScreenText.find(root, RootForTest.class).getSemanticsOwner().getUnmergedRootSemanticsNode(), n -> {
            List<AnnotatedString> texts = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            return texts != null && texts.stream().anyMatch(s -> s.getText().equals(text));
        });
        assertNotNull(text, node);
        // Bounds in root are relative to the Compose root view, the same view tap dispatches to,
        // so they serve directly as touch coordinates.
        return node.getBoundsInRoot();
    }


    private void await(String what, BooleanSupplier done) throws InterruptedException {
        Harness.await(40, 50, () -> "timed out: " + what + "; text " + Harness.text(root), () -> {
            // Laying out before each check gives the touch handling and a scene change the frames
            // they need; each poll moves the clock 50 ms, for up to 40 s.
            MediaBoxesTest.layout(root);
            return done.getAsBoolean();
        });
    }
}
