/*
 * Opens the activity through a deep link straight onto the "sizes" scene, then reads box sizes
 * from the current root scene's box tree (each box's cached or evaluated width and height) and the
 * screen's text from the decor view. The setup's wait needs both the scene's text and a non-zero
 * root width, so every test starts after the first layout has sized the boxes. Size checks compare
 * against the root's own width and height, not fixed numbers, so they hold on any screen size.
 */
package com.calreren.sdk.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.util.Iterator;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The scene stubs/data/demo/scenes/sizes.json laid out and drawn on JGOMainActivity: the root is 100% of the
 * screen the Compose root reports, "grow" fills the parent on each axis, "N%" takes N% of the parent's axis,
 * and hidden boxes (a constant false, or an expression) are not drawn, nor their children.
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneLayoutTest {
    private StandInBackend backend;
    private AppComponents app;
    private View root;

    @Before
    public void openSizesScene() throws Exception {
        backend = Harness.startBackend();
        app = Harness.app();
        // The sceneId query of this intent makes the activity open "sizes" instead of the start
        // scene; only the decor view is kept, as the source of the shown text.
        root = Robolectric.buildActivity(JGOMainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=sizes")))
                .setup().get().getWindow().getDecorView();
        // Each poll moves the main looper's clock on 50 ms, for up to 20 s; width(box("root")) is
        // 0 while no root scene or root box exists yet, because box gives null and width turns
        // null into 0.
        Harness.await(20, 50, () -> "sizes scene shown", () -> text().contains("Sizes") && width(box("root")) != 0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void growAndPercentFollowTheParentsAxis() {
        Box root = box("root");
        // With unequal axes a percent taken from the wrong axis shows: on a 360 x 640 root, part
        // must be 180 wide and 160 high, not 320 x 90.
        assertTrue("a screen taller than wide", height(root) > width(root));
        // The 0.01 tolerance absorbs float rounding in the evaluated sizes.
        assertEquals(width(root), width(box("filler")), 0.01);
        assertEquals(height(root), height(box("filler")), 0.01);
        assertEquals(width(root) / 2, width(box("part")), 0.01);
        assertEquals(height(root) / 4, height(box("part")), 0.01);
    }

    @Test
    public void hiddenBoxesAreNotDrawn() {
        List<String> text = text();
        assertFalse(text.toString(), text.contains("Secret"));
        assertFalse(text.toString(), text.contains("Inner"));
    }

    /**
     * Walks the current root scene's tree sequence and returns the first box whose name matches,
     * or null when there is no root scene or no such box.
     */
    private Box box(String name) {
        Scene2 scene = app.sceneRoot.getCurrentRootScene();
        if (scene == null) return null;
        for (Iterator<?> it = scene.rootBox.treeSequence.iterator(); it.hasNext(); ) {
            Box box = (Box) it.next();
            if (name.equals(box.name)) return box;
        }
        return null;
    }

    private static float width(Box box) {
        // The attribute's value comes back as an Object holding a Float; a null box counts as
        // width 0 so the setup wait can poll before the scene exists.
        return box == null ? 0 : (Float) box.boundsAttrs.width.getCachedOrEval();
    }

    private static float height(Box box) {
        return (Float) box.boundsAttrs.height.getCachedOrEval();
    }

    private List<String> text() {
        // Hidden boxes are checked through this list: text that is not drawn is not collected.
        return Harness.text(root);
    }
}
