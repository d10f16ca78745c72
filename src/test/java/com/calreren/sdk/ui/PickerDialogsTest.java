package com.calreren.sdk.ui;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TimePicker;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.calreren.sdk.R;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.infra.ActionJob;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.ScreenText;
import com.calreren.testing.SdkTestRunner;
import com.google.android.material.timepicker.MaterialTimePicker;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The picker actions of the pickers scene (stubs/data/demo/scenes/pickers.json) run through the started app's
 * ActionQueue; each shows its dialog through JGODialogs.await and JGODialogRenderer, is answered through the
 * dialog's own views, and its answer is written to a box (or a form is sent, a share intent started).
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerDialogsTest {
    private StandInBackend backend;
    private AppComponents app;
    private JGOMainActivity activity;
    private View root;

    @Before
    public void showPickersScene() throws Exception {
        backend = startBackend();
        app = app();
        activity = Robolectric.buildActivity(JGOMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=pickers"))).setup().get();
        root = activity.getWindow().getDecorView();
        await("pickers scene shown", () -> text().contains("Small"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Date, time, date-and-time and list pickers, the PIN prompt of a form submit and the share sheet, each answered. */
    @Test
    public void eachPickerAnswerLands() throws Exception {
        // opens at the date the box shows, read with the given format
        enqueue("PICK_DATE", "date", "^scene.boxesById.day", "text", "Y-m-d", "^scene.boxesById.day", "text", "Y-m-d", null, null, null, "UTC");
        DatePickerDialog date = (DatePickerDialog) dialog();
        assertEquals(List.of(2029, 1, 3), List.of(date.getDatePicker().getYear(), date.getDatePicker().getMonth(), date.getDatePicker().getDayOfMonth()));
        date.updateDate(2030, 4, 15); // zero-based month
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("date written", () -> text().contains("2030-05-15"));

        enqueue("PICK_DATE", "time", null, null, null, "^scene.boxesById.hour", "text", "H:i", null, null, null, "UTC");
        TimePickerDialog time = (TimePickerDialog) dialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("time written", () -> text().contains("09:30"));

        // date and time in one view, minutes rounded to the 15-minute grid
        enqueue("PICK_DATE", "datetime", null, null, null, "^scene.boxesById.when", "text", "Y-m-d H:i", null, null, null, "UTC", null, 15);
        AlertDialog both = (AlertDialog) dialog();
        ((DatePicker) both.findViewById(R.id.jgo_date_picker)).updateDate(2031, 0, 2);
        ((TimePicker) both.findViewById(R.id.jgo_time_picker)).setHour(18);
        ((TimePicker) both.findViewById(R.id.jgo_time_picker)).setMinute(7);
        both.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("date and time written", () -> text().contains("2031-01-02 18:00"));

        // labels and values; the label box gets the label, the target the value
        enqueue("SELECT_ITEM", Arrays.asList(Arrays.asList("Small", "s"), Arrays.asList("Large", "l")), "^scene.boxesById.size", "text",
                "^scene.boxesById.size", "text", "^scene.boxesById.sizeName", "text", "Pick a size");
        AlertDialog list = (AlertDialog) dialog();
        ListView items = list.getListView();
        assertEquals(0, items.getCheckedItemPosition()); // "Small" is the box's text
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        list.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("choice written", () -> text().containsAll(List.of("l", "Large")));

        box("send").onPress();
        AlertDialog pin = (AlertDialog) dialog();
        ScreenText.find(pin.getWindow().getDecorView(), EditText.class).setText("1234");
        pin.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("form sent with its PIN", () -> backend.requests().stream().anyMatch(r -> r.path.endsWith("submit")
                && "1234".equals(String.valueOf(r.body.get("PIN")))));

        Intent email = share("Email", "Hello", "A line");
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("Hello", email.getStringExtra(Intent.EXTRA_SUBJECT));

        // only a plain text to share: the system chooser, no sheet
        enqueue("SHARE", null, null, null, null, "Look at this");
        await("chooser started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Look at this", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A time late in the hour rounds up to the next hour on the 15-minute grid. */
    @Test
    public void dateTimeRoundsIntoTheNextHour() throws Exception {
        enqueue("PICK_DATE", "datetime", null, null, null, "^scene.boxesById.when", "text", "Y-m-d H:i", null, null, null, "UTC", null, 15);
        AlertDialog both = (AlertDialog) dialog();
        ((DatePicker) both.findViewById(R.id.jgo_date_picker)).updateDate(2031, 0, 2);
        ((TimePicker) both.findViewById(R.id.jgo_time_picker)).setHour(18);
        ((TimePicker) both.findViewById(R.id.jgo_time_picker)).setMinute(58);
        both.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("date and time written", () -> text().contains("2031-01-02 19:00"));
    }

    /** Calendar and clock modes show the Material pickers (fragments); their OK buttons answer. */
    @Test
    public void materialPickersAnswer() throws Exception {
        enqueue("PICK_DATE", "date", "^scene.boxesById.day", "text", "Y-m-d", "^scene.boxesById.when", "text", "d.m.Y", null, null, null, "UTC", "calendar");
        dialog().findViewById(com.google.android.material.R.id.confirm_button).performClick(); // the day it opened at
        await("date written", () -> text().contains("03.02.2029"));

        enqueue("PICK_DATE", "time", "^scene.boxesById.hour", "text", "H:i", "^scene.boxesById.hour", "text", "H:i", null, null, null, "UTC", "clock");
        Dialog clock = dialog();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        MaterialTimePicker picker = (MaterialTimePicker) fragments.get(fragments.size() - 1);
        assertEquals(8, picker.getHour()); // the box's 08:00, on a 12-hour clock in the morning
        picker.setHour(9);
        picker.setMinute(45);
        clock.findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        await("time written", () -> text().contains("09:45"));
    }

    /**
     * The sheet's Twitter choice cuts a long title to fit 140 characters with the store link; SMS sends "title;text";
     * Facebook (the Facebook extension's share action) opens its feed dialog with the store link and the text.
     */
    @Test
    public void shareSheetChoices() throws Exception {
        String title = "Spring offer " + "x".repeat(200);
        String tweet = Uri.parse(share("Twitter", title, "A line").getDataString()).getQueryParameter("text");
        String store = "https://store.example/a/" + app.app.uri.getScheme() + "/store";
        assertEquals(140, tweet.length());
        assertEquals(title.substring(0, 140 - store.length() - 4) + "...\n" + store, tweet);

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        Intent sms = share("SMS Text Message", "Hello", "A line");
        assertEquals(Uri.parse("smsto:"), sms.getData());
        assertEquals("Hello;A line", sms.getStringExtra("sms_body"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET); // Facebook's check
        Intent facebook = share("Facebook", "Hello", "A line");
        Bundle feed = facebook.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params");
        assertEquals(List.of(store, "A line"), List.of(feed.getString("link"), feed.getString("quote")));
    }

    /** Runs SHARE with a title and a text, picks the choice so labelled in the share sheet, and returns the intent it starts. */
    private Intent share(String choice, String title, String text) throws Exception {
        enqueue("SHARE", title, text);
        ListView choices = ((AlertDialog) dialog()).getListView();
        int i = 0;
        while (!choice.equals(String.valueOf(choices.getAdapter().getItem(i)))) i++;
        choices.performItemClick(choices.getAdapter().getView(i, null, choices), i, i);
        await(choice + " started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A cancelled date picker, list picker, share sheet and PIN prompt apply nothing, and the queue runs on. */
    @Test
    public void cancelledPickersApplyNothing() throws Exception {
        ActionJob job = enqueue("PICK_DATE", "date", null, null, null, "^scene.boxesById.day", "text", "Y-m-d", null, null, null, "UTC");
        dialog().cancel();
        await("date picker done", () -> job.getJob().isCompleted());

        ActionJob pick = enqueue("SELECT_ITEM", Arrays.asList("Small", "Large"), "^scene.boxesById.size", "text", "^scene.boxesById.size", "text");
        dialog().cancel();
        await("list picker done", () -> pick.getJob().isCompleted());

        ActionJob share = enqueue("SHARE", "Hello", "A line");
        dialog().cancel();
        await("share done", () -> share.getJob().isCompleted());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);

        box("send").onPress();
        dialog().cancel(); // the PIN prompt: the form is not sent

        enqueue("SET_LAYER_PROPERTY", "^scene.boxesById.hour", "text", "Next");
        await("next action ran", () -> text().contains("Next"));
        assertTrue(text().containsAll(List.of("2029-02-03", "Small")));
        assertFalse(text().contains("Large"));
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.endsWith("submit")));
    }

    private Dialog shown;

    /** The next dialog shown after the last one this test answered. */
    private Dialog dialog() throws Exception {
        Dialog before = shown;
        await("dialog shown", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return shown = ShadowDialog.getLatestDialog();
    }

    private Box box(String id) {
        return (Box) kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.filter(
                app.sceneRoot.getCurrentRootScene().rootBox.treeSequence, b -> id.equals(((Box) b).getNodeId())));
    }

    private List<String> text() {
        return Harness.text(root);
    }

    private static void await(String what, BooleanSupplier done) throws Exception {
        Harness.await(20, 50, () -> "timed out: " + what, done);
    }
}
