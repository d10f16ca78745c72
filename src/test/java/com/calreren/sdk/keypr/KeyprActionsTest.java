package com.calreren.sdk.keypr;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.ActionJob;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import com.keypr.standin.KeyprManager;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Keypr actions as a scene runs them: ActionFactory2 hands the KEYPR_* types to the extensions,
 * JGOKeyprAndroidExtension (loaded by name) does them over the Keypr SDK (the stand-in, stubs/keypr).
 */
@RunWith(SdkTestRunner.class)
public class KeyprActionsTest {
    private StandInBackend backend;
    private AppComponents app;

    @Before
    public void startApp() throws Exception {
        backend = startBackend();
        app = app();
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        await("start scene", () -> app.sceneRoot.getCurrentRootScene() != null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A stay: key, check-in, the door opens, check-out ends it; then the old key opens nothing. */
    @Test
    public void aStayOpensItsDoorUntilCheckOut() throws Exception {
        KeyprManager.addHotelReservation("r-1", "101");
        int opened = KeyprManager.doorsOpened().size();
        run("KEYPR_INIT_KEY", "r-1");
        run("KEYPR_CHECKIN", "r-1");
        run("KEYPR_UNLOCK", "r-1");
        assertEquals(Arrays.asList("101"), KeyprManager.doorsOpened().subList(opened, opened + 1));

        run("KEYPR_CHECKOUT", "r-1");
        assertEquals(KeyprManager.Status.CHECKED_OUT, KeyprManager.status("r-1"));
        assertFalse(KeyprManager.hasKey("r-1"));
        run("KEYPR_UNLOCK", "r-1");
        assertEquals(opened + 1, KeyprManager.doorsOpened().size());
    }

    /** A blank or missing reservation id calls nothing; an unlock without a key fails and the queue goes on. */
    @Test
    public void missingIdsCallNothingAndAFailedUnlockOpensNothing() throws Exception {
        KeyprManager.addHotelReservation("r-2", "202");
        run("KEYPR_CHECKIN", " ");
        run("KEYPR_INIT_KEY");
        assertEquals(KeyprManager.Status.RESERVED, KeyprManager.status("r-2"));
        assertFalse(KeyprManager.hasKey("r-2"));

        run("KEYPR_CHECKIN", "r-2");
        run("KEYPR_UNLOCK", "r-2");
        assertFalse(KeyprManager.doorsOpened().contains("202"));
        run("KEYPR_CHECKOUT", "r-2");
        assertEquals(KeyprManager.Status.CHECKED_OUT, KeyprManager.status("r-2"));
    }

    /**
     * A blank action email falls back to the guest's email setting; once confirmed the folio, computed from
     * the stay's charges, is sent and the guest told. A refused request and no email at all are told too.
     */
    @Test
    public void folioGoesToTheGuestEmailOnceConfirmed() throws Exception {
        KeyprManager.addHotelReservation("r-3", "303");
        KeyprManager.addCharge("r-3", "Room", 12000);
        KeyprManager.addCharge("r-3", "Minibar", 450);
        app.settings.setWiEmail("guest@example.com");

        ActionJob job = enqueue("KEYPR_EMAIL_FOLIO", "r-3", "  ");
        AlertDialog confirm = dialog("Request Folio");
        assertEquals("Request a copy of your folio to be emailed to guest@example.com?", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog("Folio Requested").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("folio action done", () -> job.getJob().isCompleted());
        KeyprManager.Folio folio = KeyprManager.foliosSent().get(0);
        assertEquals("guest@example.com", folio.email);
        assertTrue(folio.text, folio.text.endsWith("Minibar: 4.50\nTotal: 124.50"));

        ActionJob refused = enqueue("KEYPR_EMAIL_FOLIO", "r-3", "not-an-address");
        dialog("Request Folio").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog("Error Requesting Folio").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("refused folio done", () -> refused.getJob().isCompleted());

        app.settings.setWiEmail("");
        ActionJob noEmail = enqueue("KEYPR_EMAIL_FOLIO", "r-3");
        dialog("Missing Email Address").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("no-email folio done", () -> noEmail.getJob().isCompleted());
        assertEquals(1, KeyprManager.foliosSent().size());
    }

    /** Waits for a new dialog with this title to show. */
    private static AlertDialog dialog(String title) throws Exception {
        await("dialog " + title, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && d.isShowing()
                    && title.equals(((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
