package com.calreren.sdk.ui;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A press on a drawn box with a press confirmation (stubs/data/demo/scenes/confirm.json): the click goes from
 * the Compose layer to Box.onPress, JGODialogs.await shows the confirm dialog through JGODialogRenderer, and
 * the press action runs only when the dialog is confirmed.
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PressConfirmationTest {
    private AppComponents app;
    private View root;

    @Test
    public void pressAsksFirstAndACancelledDialogRunsNothing() throws Exception {
        StandInBackend backend = startBackend();
        // The finally block stops the backend even when an assertion or a timeout throws.
        try {
            app = app();
            root = Robolectric.buildActivity(JGOMainActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=confirm"))).setup().get().getWindow().getDecorView();
            // node() can still be null before the Compose view is attached; texts() returns the
            // empty list for null, so the wait keeps polling instead of throwing.
            await("confirm scene shown", () -> texts(node(), new ArrayList<>()).contains("Go"));

            AlertDialog dialog = press();
            assertEquals("Leave the page?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.cancel();
            // The wait lets the cancel settle before the variable is read; a null "pressed" means
            // the press action never ran.
            await("dialog gone", () -> !dialog.isShowing());
            assertNull(variable("pressed"));

            // press() compares against the dialog shown before its click, so it returns a new
            // dialog here rather than the cancelled one.
            press().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await("press action ran", () -> "yes".equals(variable("pressed")));
        } finally {
            backend.stop();
        }
    }

    /** Clicks the box's Compose node and returns the confirm dialog it opens. */
    @SuppressWarnings("unchecked")
    private AlertDialog press() throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        SemanticsNode go = clickable(node());
        ((AccessibilityAction<Function0<Boolean>>) go.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        // The dialogs are compared by reference, and isShowing excludes a dialog that was created
        // but not shown yet.
        await("confirm dialog shown", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private SemanticsNode node() {
        return rootNode(root);
    }

    private static SemanticsNode rootNode(View view) {
        // Uses the unmerged tree, so a label is its own child node and clickable() has to look
        // below the pressable node.
        if (view instanceof RootForTest) return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode n = rootNode(((ViewGroup) view).getChildAt(i));
                if (n != null) return n;
            }
        }
        return null;
    }

    private static SemanticsNode clickable(SemanticsNode node) {
        // texts() includes descendants and the search is pre-order, so the outermost node with
        // OnClick that has "Go" anywhere beneath it wins.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(node, new ArrayList<>()).contains("Go")) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> texts(SemanticsNode node, List<String> out) {
        if (node == null) return out;
        // The null default skips nodes that carry no Text property.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        // Children append into the same list, which keeps the text in pre-order.
        for (SemanticsNode child : node.getChildren()) texts(child, out);
        return out;
    }

    private static void await(String what, BooleanSupplier done) throws Exception {
        Harness.await(20, 50, () -> "timed out: " + what, done);
    }
}
