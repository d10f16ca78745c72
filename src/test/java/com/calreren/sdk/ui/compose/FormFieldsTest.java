package com.calreren.sdk.ui.compose;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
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
import androidx.compose.ui.autofill.AutofillNode;
import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.AbstractFormTextBox;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.FormFieldBox;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.ScreenText;
import com.calreren.testing.SdkTestRunner;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The form fields of stubs/data/demo/scenes/formfields.json on the started app, typed into through the Compose
 * semantics tree: spaced validator pairs, a phone field formatted for the device's region, a field with a content
 * type in the autofill tree, and SELECT_DOCUMENT handing its MIME types to the document picker.
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormFieldsTest {
    private StandInBackend backend;
    private AppComponents app;
    private ActivityController<JGOMainActivity> controller;
    private JGOMainActivity activity;
    private View compose;

    @Before
    public void showFormFieldsScene() throws Exception {
        backend = startBackend();
        app = app();
        controller = Robolectric.buildActivity(JGOMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=formfields"))).setup();
        activity = controller.get();
        await("form fields shown", () -> (compose = (View) ScreenText.find(activity.getWindow().getDecorView(), RootForTest.class)) != null
                && fields().size() == 3);
    }

    @After
    public void stopBackend() {
        // Compose's global snapshot observer runs once per class loader on the main looper: its pending turn must run
        // before Robolectric clears the looper, or the next test's scene never recomposes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        backend.stop();
    }

    /** "required: true, minLength: 3": "ab" is refused (nothing sent), "abc" reaches the stand-in. */
    @Test
    public void spacedValidatorsRefuseShortText() throws Exception {
        type(0, "ab");
        box("send").onPress();
        run("SET_LAYER_PROPERTY", "^scene.boxesById.title", "text", "Checked"); // queued after the submit
        type(0, "abc");
        backend.failNext("submit", 200, 1); // {"success":false}: onError runs, onSuccess does not
        box("send").onPress();
        View decor = activity.getWindow().getDecorView();
        await("refused", () -> text(decor).contains("Refused"));
        box("send").onPress();
        StandInBackend.Site demo = backend.site("demo");
        await("form sent", () -> !demo.submits.isEmpty());
        assertEquals(List.of("abc"), demo.submits.stream().map(s -> ((Map<?, ?>) s.get("fields")).get("nick")).toList());
        await("onSuccess ran", () -> text(decor).contains("Sent"));
    }

    /** "maxValue: 10" alone leaves the range open below: 0 and -5 pass, 11 does not. */
    @Test
    public void maxValueAloneAcceptsZeroAndNegatives() throws Exception {
        AbstractFormTextBox nick = (AbstractFormTextBox) box("nick");
        run("SET_LAYER_PROPERTY", "^scene.boxesById.nick", "validators", "maxValue: 10");
        await("validators set", () -> "maxValue: 10".equals(nick.inputParams.validators.getValue()));
        assertEquals(List.of(true, true, false), List.of(nick.applyValue("0"), nick.applyValue("-5"), nick.applyValue("11")));
    }

    /** The US formats "5551234567" as "(555) 123-4567"; the drawn cursor (black) stands after the last (red) digit. */
    @Test
    @Config(qualifiers = "en-rUS")
    public void phoneFieldShowsTheRegionsFormat() throws Exception {
        type(1, "5551234567");
        await("formatted", () -> "(555) 123-4567".equals(String.valueOf(fields().get(1).getConfig().get(SemanticsProperties.INSTANCE.getEditableText()))));
        controller.windowFocusChanged(true);
        this.<Function0<Boolean>>action(fields().get(1), SemanticsActions.INSTANCE.getRequestFocus()).invoke();
        int[] drawn = new int[2]; // the last column of red (digit) pixels, the first of dark (cursor) pixels
        await("cursor drawn", () -> (drawn[1] = shot(fields().get(1), drawn)) < Integer.MAX_VALUE);
        assertTrue("digits drawn up to " + drawn[0] + ", cursor at " + drawn[1], drawn[0] > 0 && drawn[1] >= drawn[0] - 1);
    }

    /** The email field's autofill node carries its type; filling it writes the box. */
    @Test
    public void contentTypeFieldIsInTheAutofillTree() throws Exception {
        AutofillNode email = ((Owner) compose).getAutofillTree().getChildren().values().stream()
                .filter(n -> n.getAutofillTypes().equals(List.of(AutofillType.EmailAddress))).findFirst().orElse(null);
        assertNotNull("email autofill node", email);
        email.getOnFill().invoke("guest@example.com");
        await("filled", () -> "guest@example.com".equals(((FormFieldBox) box("mail")).currentValueAttr.getValue()));
        // Typing recomposes the field, which keeps its one node.
        this.<Function1<AnnotatedString, Boolean>>action(fields().get(2), SemanticsActions.INSTANCE.getSetText())
                .invoke(new AnnotatedString("guest@example.org", List.of(), List.of()));
        await("typed", () -> "guest@example.org".equals(((FormFieldBox) box("mail")).currentValueAttr.getValue()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, ((Owner) compose).getAutofillTree().getChildren().values().stream()
                .filter(n -> n.getAutofillTypes().equals(List.of(AutofillType.EmailAddress))).count());
    }

    /** SELECT_DOCUMENT ["application/pdf"] opens the document picker for that type. */
    @Test
    public void selectDocumentHandsItsTypesToThePicker() throws Exception {
        enqueue("SELECT_DOCUMENT", List.of("application/pdf"));
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await("picker started", () -> (started[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started[0].intent.getAction());
        assertEquals(List.of("application/pdf"), List.of(started[0].intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
    }

    /** Draws the screen and reads the field's columns: sets drawn[0] to the last with red, returns the first with dark pixels. */
    private int shot(SemanticsNode node, int[] drawn) {
        Bitmap shot = Bitmap.createBitmap(compose.getWidth(), compose.getHeight(), Bitmap.Config.ARGB_8888);
        compose.draw(new Canvas(shot));
        androidx.compose.ui.geometry.Rect field = node.getBoundsInRoot();
        int firstDark = Integer.MAX_VALUE;
        for (int x = (int) field.getLeft(); x < Math.min((int) field.getRight(), shot.getWidth()); x++) {
            for (int y = (int) field.getTop(); y < Math.min((int) field.getBottom(), shot.getHeight()); y++) {
                int c = shot.getPixel(x, y);
                if (Color.red(c) > 150 && Color.green(c) < 100) drawn[0] = x;
                if (Color.red(c) < 80 && Color.green(c) < 80 && Color.blue(c) < 80) firstDark = Math.min(firstDark, x);
            }
        }
        return firstDark;
    }

    /** Types text into the n-th text field (SetText, as the keyboard does). */
    private void type(int n, String text) throws Exception {
        this.<Function1<AnnotatedString, Boolean>>action(fields().get(n), SemanticsActions.INSTANCE.getSetText())
                .invoke(new AnnotatedString(text, List.of(), List.of()));
        await(text + " in its box", () -> text.equals(((FormFieldBox) box(n == 0 ? "nick" : "phone")).currentValueAttr.getValue()));
    }

    @SuppressWarnings("unchecked")
    private <F extends kotlin.Function<? extends Boolean>> F action(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key) {
        return ((AccessibilityAction<F>) node.getConfig().get(key)).getAction();
    }

    /** The text fields on screen, in the scene's order. */
    private List<SemanticsNode> fields() {
        List<SemanticsNode> out = new ArrayList<>();
        collect(((RootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }


    private Box box(String id) {
        return (Box) kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.filter(
                app.sceneRoot.getCurrentRootScene().rootBox.treeSequence, b -> id.equals(((Box) b).getNodeId())));
    }

    private void await(String what, java.util.function.BooleanSupplier done) throws Exception {
        Harness.await(30, 50, () -> "timed out: " + what, () -> {
            if (compose != null) ((RootForTest) compose).measureAndLayoutForTest();
            return done.getAsBoolean();
        });
    }
}
