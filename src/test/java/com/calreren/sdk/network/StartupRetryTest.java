package com.calreren.sdk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A startup answered with success=false is retried once without a word; a second failure brings the
 * "Launch Failed" dialog, whose "Try again" starts over and, once the backend answers, stores the app id
 * and shows the start scene. A 503 first shows the maintenance message.
 */
@RunWith(SdkTestRunner.class)
public class StartupRetryTest {
    private StandInBackend backend;
    private AppComponents sdk;

    /**
     * Only the backend and the components are set up here; each test builds the activity itself,
     * after arming failures, so that the very first startup call already meets them.
     */
    @Before
    public void pointAtStandIn() throws Exception {
        backend = Harness.startBackend(Paths.get("stubs/data"), false);
        sdk = Harness.app();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void failedStartupIsRetriedThenOffersLaunchFailedDialog() throws Exception {
        // Two armed failures cover the first call and the silent retry. The third call, made by
        // "Try again", gets the normal answer.
        backend.failNext("startup", 200, 2);
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        Dialog dialog = awaitDialog();
        // Exactly 2 calls: the first one plus one silent retry. A dropped retry would give 1, and
        // an extra retry 3.
        assertEquals(2, startupCalls());
        // List.contains needs a TextView whose whole text is "Launch Failed". The list is the
        // message, so a failed assertion prints every text the dialog shows.
        assertTrue(dialogText(dialog).toString(), dialogText(dialog).contains("Launch Failed"));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "Try again"
        waitFor(() -> sdk.sceneRoot.getCurrentRootScene() != null);
        assertEquals("start", sdk.sceneRoot.getCurrentRootScene().templateId.value);
        assertEquals(3, startupCalls());
        // The app id is stored from the successful third answer, after two failed ones stored
        // nothing that would count here.
        assertEquals("1", sdk.settings.getAppId());
    }

    @Test
    public void unavailableServiceShowsTheMaintenanceMessageBeforeTheRetry() throws Exception {
        // Only one 503 is armed, so the retry made after "OK" succeeds.
        backend.failNext("startup", 503, 1);
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        Dialog dialog = awaitDialog();
        // The maintenance text is matched by prefix because the message carries more than those
        // words.
        assertTrue(dialogText(dialog).toString(), dialogText(dialog).stream().anyMatch(t -> t.startsWith("Service Unavailable.")));
        assertEquals(1, startupCalls()); // the silent retry waits for the message

        // android.R.id.button1 is the id of the dialog's positive button, here labelled "OK".
        dialog.findViewById(android.R.id.button1).performClick(); // "OK"
        waitFor(() -> sdk.sceneRoot.getCurrentRootScene() != null);
        // The one retry after the message brings the count from 1 to 2.
        assertEquals(2, startupCalls());
    }

    /**
     * This counts every request to the demo site's startup path since this test's backend started.
     */
    private long startupCalls() {
        return backend.requests().stream().filter(r -> r.path.equals("/demo/v2/startup")).count();
    }

    /**
     * This returns whatever dialog Robolectric recorded last. The tests expect the failure dialog
     * to be the first one shown.
     */
    private static Dialog awaitDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Harness.await(30, 0, () -> "timed out", condition);
    }

    /**
     * The texts are collected depth-first, parent before children, so the title, message and
     * button labels all appear in view-tree order.
     */
    private static List<String> dialogText(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collectText(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectText(View view, List<String> out) {
        // Buttons are TextViews, so their labels are collected too. A TextView that is also a
        // ViewGroup would be added and then searched.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
