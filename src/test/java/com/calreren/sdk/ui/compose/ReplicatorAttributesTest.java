package com.calreren.sdk.ui.compose;

import static com.calreren.sdk.ui.compose.MediaBoxesTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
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
import java.util.function.Predicate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Replicators' computed attributes on the drawn scene stubs/data/demo/scenes/paged.json: a paged (horizontally
 * scrolling) replicator's currentItemIndex follows the user's scrolling, a lazily drawn grid gives each item its
 * column span, and one that lays out its replicas itself computes its first visible item from its scroll offset.
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplicatorAttributesTest {
    private StandInBackend backend;
    private View root;

    @Before
    public void openPagedScene() throws Exception {
        backend = Harness.startBackend();
        root = Robolectric.buildActivity(JGOMainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=paged")))
                .setup().get().getWindow().getDecorView();
        await("paged scene shown", () -> Harness.text(root).containsAll(List.of("Page A", "Showing 0", "Wide", "Left", "Right", "Down")));
    }

    @After
    public void stopBackend() {
        // Compose's UI dispatcher left with a frame pending (which the looper's reset drops) would compose nothing in the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        backend.stop();
    }

    /**
     * Scrolled past half a page, the text bound to currentItemIndex shows the next item; back under half, the first.
     * Pages are as wide as the view (200), so the next one is first drawn during the scroll and must be measured in
     * its layout's size (its view state filled as rememberLayerState makes it); measured empty, the list springs back.
     */
    @Test
    public void scrollingAPagedReplicatorMovesItsCurrentItem() throws Exception {
        SemanticsNode pages = find(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy()) && texts(n).contains("Page A"));
        float page = bounds("Page A").getWidth();
        // The replicator's own scroll to its bound first item waits for the list's first layout: let it end first.
        shadowOf(Looper.getMainLooper()).idle();
        scrollBy(pages, page * 0.6f);
        await("next item current", () -> bounds("Page A").getWidth() < page * 0.4f + 1 && Harness.text(root).contains("Showing 1"));
        scrollBy(pages, -page * 0.3f);
        await("first item current again", () -> bounds("Page A").getWidth() > page * 0.7f - 1 && Harness.text(root).contains("Showing 0"));
    }

    /** Wide spans the grid's three columns; Left (1) and Right (2) share the next line. */
    @Test
    public void gridLaysItemsOutByTheirSpans() {
        Rect wide = bounds("Wide"), left = bounds("Left"), right = bounds("Right");
        assertTrue(wide + " above " + left, left.getTop() >= wide.getBottom());
        assertEquals(left.getTop(), right.getTop(), 0.5f);
        assertTrue(left + " before " + right, right.getLeft() > left.getLeft());
    }

    /** Without native layout (its height follows the rows), scrolled to 25: 5 into r1, the second row of 20. */
    @Test
    @SuppressWarnings("unchecked")
    public void firstVisibleItemFollowsTheScrollWithoutNativeLayout() throws Exception {
        SemanticsNode down = find(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(n).contains("Down"));
        ((AccessibilityAction<Function0<Boolean>>) down.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        await("first visible item", () -> Harness.text(root).contains("Row 1 + 5.0"));
    }

    @SuppressWarnings("unchecked")
    private void scrollBy(SemanticsNode node, float x) {
        ((AccessibilityAction<Function2<Float, Float, Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()))
                .getAction().invoke(x, 0f);
    }

    private Rect bounds(String text) {
        return find(n -> texts(n).equals(List.of(text))).getBoundsInRoot();
    }

    private SemanticsNode find(Predicate<SemanticsNode> match) {
        return ScreenText.node(rootNode(root), match);
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> out = new java.util.ArrayList<>();
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) out.addAll(texts(child));
        return out;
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

    /** Waits up to 40 s, moving the main looper's clock on by 50 ms (frames) and laying out the Compose roots. */
    private void await(String what, BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 40_000; !done.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out: " + what + "; text " + Harness.text(root), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layout(root);
        }
    }
}
