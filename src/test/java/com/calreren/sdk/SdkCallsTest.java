package com.calreren.sdk;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.widget.TextView;
import com.calreren.app.CalrerenApplication;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The SDK's public calls (JGOSDKDelegate) as a host app makes them on the started app class, and the push
 * messages and tokens its Firebase service hands to them.
 */
@RunWith(SdkTestRunner.class)
public class SdkCallsTest {
    private StandInBackend backend;
    private JGOSDKDelegate sdk;
    private AppComponents app;

    @Before
    public void pointAtBackend() throws Exception {
        backend = startBackend();
        sdk = ((CalrerenApplication) RuntimeEnvironment.getApplication()).getJgoSDKDelegate();
        app = sdk.getSingletons();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A data request goes to every observer as a "jgo_get_data" event (the app class observes it too). */
    @Test
    public void getDataRequestReachesObservers() {
        List<JGOSDKEvent> events = new ArrayList<>();
        sdk.addObserver(events::add);
        sdk.getCalrerenData(JGOSDKDataType.PLAYER_INFO);
        assertEquals(Arrays.asList(new JGOSDKEvent("jgo_get_data", "\"playerInfo\"")), events);
    }

    /** Player id and unread counts are the server's env variables; the active property is the app's. */
    @Test
    public void playerIdAndCountsComeFromVariables() throws Exception {
        assertEquals("standin", sdk.getActiveProperty().getPropertyCode().value);
        assertEquals(0, sdk.getUnreadMessageCount());
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        await("start scene", () -> app.sceneRoot.getCurrentRootScene() != null);
        run("SET_VARIABLE", "env", "patronId", "P-1001");
        run("SET_VARIABLE", "env", "unreadMessages", 3);
        run("SET_VARIABLE", "env", "unreadOffers", 2);
        assertEquals("P-1001", sdk.getPlayerId());
        assertEquals(3, sdk.getUnreadMessageCount());
        assertEquals(2, sdk.getUnreadOffersCount());
    }

    /** A new token is stored for the requests, and the notification channel is made; deleted messages are reported. */
    @Test
    public void newTokenIsStoredAndMakesTheChannel() throws Exception {
        sdk.onNewTokenFirebase("token-42");
        assertEquals("token-42", app.deviceIdentity.getData("deviceToken"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("CalrerenChannelId"));

        sdk.onDeletedMessagesFirebase();
        StandInBackend.Site demo = backend.site("demo");
        // stored, or already sent to the stand-in
        await("reported", () -> (demo.reports + "" + app.reportUploader.collectReports()).contains("Received deleted messages notification"));
    }

    /** A push for a scene while the app is not in front is posted as a notification that opens that scene. */
    @Test
    public void pushInTheBackgroundIsPostedAsANotification() throws Exception {
        sdk.onMessageReceivedFirebase(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("calreren", "TRUE").addData("title", "Spring offer").addData("message", "20% off today")
                .addData("sceneId", "about").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        await("notification posted", () -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("CalrerenChannelId", posted.getChannelId());
        assertEquals("Spring offer", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("20% off today", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Uri target = shadowOf(posted.contentIntent).getSavedIntent().getData();
        assertEquals("notification", target.getScheme());
        assertEquals("about", target.getQueryParameter("sceneId"));
    }

    /** A push while the app is in front is not posted: the push interactor asks, and "View" opens its scene. */
    @Test
    public void pushInFrontAsksBeforeOpeningItsScene() throws Exception {
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        await("start scene", () -> app.sceneRoot.getCurrentRootScene() != null);
        sdk.onMessageReceivedFirebase(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("calreren", "true").addData("title", "Spring offer").addData("message", "20% off today")
                .addData("sceneId", "about").build());
        await("asked", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals("20% off today", String.valueOf(((TextView) asked.findViewById(android.R.id.message)).getText()));
        asked.findViewById(android.R.id.button1).performClick();
        await("scene opened", () -> "about".equals(app.sceneRoot.getCurrentRootScene().templateId.value));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
