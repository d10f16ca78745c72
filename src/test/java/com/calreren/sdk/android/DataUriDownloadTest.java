package com.calreren.sdk.android;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.ActionJob;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * DOWNLOAD of a data URI: its bytes are saved into the public Downloads folder and a notification says so. The
 * wait moves the looper clock on in steps, as the loading overlay's spinner runs while the action does.
 */
@RunWith(SdkTestRunner.class)
public class DataUriDownloadTest {
    private StandInBackend backend;

    @Before
    public void startApp() throws Exception {
        backend = startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void dataUriSavedIntoDownloads() throws Exception {
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        // Actions are queued only once the start scene is shown; the await polls the scene root
        // until it has a current root scene.
        await("start scene", () -> app().sceneRoot.getCurrentRootScene() != null);
        // Granted before the DOWNLOAD is queued, since the test expects the action to post exactly
        // one notification.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The first token is the data URI whose base64 payload becomes the file's bytes; the
        // second is the name to save it under.
        ActionJob job = enqueue("DOWNLOAD", "data:text/plain;base64,SGVsbG8gZnJvbSB0aGUgbWVudQ==", "menu.txt");
        await(20, 50, () -> "timed out: DOWNLOAD ran", () -> job.getJob().isCompleted());

        // An explicit name token was given, so that name, not anything inside the URI, names the
        // saved file.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "menu.txt");
        assertEquals("Hello from the menu", Files.readString(saved.toPath()));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // Counted before the second download is queued, so only the first download's notification
        // can be in the list.
        assertEquals(1, posted.size());
        assertEquals("menu.txt", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("File saved.", posted.get(0).extras.getString(Notification.EXTRA_TEXT));

        // With no name given, the data URI's filename parameter names the file (not its encoding).
        ActionJob named = enqueue("DOWNLOAD", "data:text/plain;filename=notes.txt;base64,SGVsbG8=");
        await(20, 50, () -> "timed out: second DOWNLOAD ran", () -> named.getJob().isCompleted());
        // No name token was passed, so the file takes the URI's filename parameter.
        File notes = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.txt");
        assertEquals("Hello", Files.readString(notes.toPath()));
    }
}
