package com.calreren.sdk.android;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.app.Application;
import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.widget.TextView;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.android.ui.view.JGOWebView;
import com.calreren.sdk.box.JGOSceneTemplate;
import com.calreren.sdk.report.ReportDao;
import com.calreren.sdk.box.SceneTemplate;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.JGOADShowMessage;
import com.calreren.sdk.util.Observer;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Actions that hand the user to another app (JGOIntents over JGOAndroidIntentLauncher, the QR scanner, a web page's
 * links), run through the started app's action queue with JGOMainActivity in front; the intents are read from
 * Robolectric's record of started activities. Also the activity's permission results and configuration change.
 */
@RunWith(SdkTestRunner.class)
public class ExternalIntentsTest {
    private StandInBackend backend;
    private AppComponents app;
    private ActivityController<JGOMainActivity> controller;
    private Activity activity;
    private Application application;

    @Before
    public void startApp() throws Exception {
        backend = startBackend();
        application = RuntimeEnvironment.getApplication();
        app = app();
        controller = Robolectric.buildActivity(JGOMainActivity.class).setup();
        activity = controller.get();
        await("start scene", () -> app.sceneRoot.getCurrentRootScene() != null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void eachActionStartsItsApp() throws Exception {
        Intent mail = launched("EMAIL", "guest@example.com", "Table for two", "At 8");
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent mailTo = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mailTo.getAction());
        assertEquals("mailto:guest@example.com?subject=Table%20for%20two&body=At%208", String.valueOf(mailTo.getData()));

        Intent sms = launched("SMS", " +15550100 ", "See you");
        assertEquals("smsto:+15550100", String.valueOf(sms.getData()));
        assertEquals("See you", sms.getStringExtra("sms_body"));

        Intent dial = launched("TEL", "+15550100");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", String.valueOf(dial.getData()));

        Intent map = launched("MAP", "Main hall", 36.1, -115.2, 15);
        assertEquals("geo", map.getData().getScheme());
        assertEquals("0,0", map.getData().getAuthority());
        assertEquals("36.1,-115.2(Main hall)", map.getData().getQueryParameter("q"));
        assertEquals("15", map.getData().getQueryParameter("z"));

        Intent calendar = launched("ADD_TO_CALENDAR", "Show", "2026-12-24T20:00:00Z", "2026-12-24T22:00:00Z", false, true, "Main hall");
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Show", calendar.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(1798142400000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(1798149600000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertTrue(calendar.getBooleanExtra(CalendarContract.Events.HAS_ALARM, false));
        assertEquals("Main hall", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION));

        Intent settings = launched("OPEN_SETTINGS");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + application.getPackageName(), String.valueOf(settings.getData()));
    }

    /** No app takes the intent: the user is told why, and the failure is reported. */
    @Test
    public void failedIntentShowsItsMessageAndIsReported() throws Exception {
        shadowOf(application).checkActivities(true);
        enqueue("TEL", "+15550100");
        // among the shown dialogs: under load a failed download's connection error may show one too
        await("message shown", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(android.R.id.message) instanceof TextView message
                && "Sorry, we're unable to open your phone app.".equals(String.valueOf(message.getText()))));
        StandInBackend.Site demo = backend.site("demo");
        // stored (any batch), or already sent to the stand-in
        MmkvPersistentStore stored = ((ReportDao) app.reportUploader.store).reportsTable;
        await("reported", () -> (demo.reports + "" + ((List<?>) stored.listKeys()).stream().map(k -> stored.getValue((String) k)).toList())
                .contains("Could not launch intent"));
    }

    /**
     * REQUEST_APP_REVIEW with no store app: the request time is stored and the failed review flow ends the job
     * quietly, with no dialog and no error reported by the queue (the app has no report observer without a Bugsnag
     * key, so the test sets one on the logger).
     */
    @Test
    public void requestAppReviewWithoutStoreEndsQuietly() throws Exception {
        List<Throwable> reported = new ArrayList<>();
        Field observer = AppLogger.class.getField("reportObserver");
        observer.setAccessible(true);
        observer.set(app.logger, (Observer<JGOADShowMessage>) m -> reported.add(m.getError()));
        run("REQUEST_APP_REVIEW");
        assertEquals(Collections.emptyList(), reported);
        assertNotNull(variable("app_review_requested"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A file link is handed to the system's download manager, into the public Downloads folder. */
    @Test
    public void downloadGoesToDownloads() throws Exception {
        run("DOWNLOAD", "https://example.com/files/menu.pdf", "menu.pdf");
        android.app.DownloadManager dm = (android.app.DownloadManager) application.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        android.app.DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals("https://example.com/files/menu.pdf", String.valueOf(shadowOf(request).getUri()));
        assertTrue(String.valueOf(shadowOf(request).getDestination()).endsWith("Download/menu.pdf"));
    }

    /**
     * A web scene's page (scenes/web.json): a web link stays in the page, a link to the app's scheme is taken by the
     * box (the page does not follow it), another scheme goes to the system.
     */
    @Test
    public void webPageLinkDecisions() throws Exception {
        run("REPLACE_ROOT_SCENE", "web");
        JGOWebView[] page = new JGOWebView[1];
        await("page shown", () -> (page[0] = find(activity.getWindow().getDecorView())) != null);
        android.webkit.WebViewClient client = shadowOf(page[0]).getWebViewClient();
        assertEquals(false, client.shouldOverrideUrlLoading(page[0], request("https://example.com/next")));
        assertEquals(true, client.shouldOverrideUrlLoading(page[0], request("calreren://open?sceneId=about")));
        assertEquals(true, client.shouldOverrideUrlLoading(page[0], request("tel:+15550100"))); // launched outside
    }

    private static android.webkit.WebResourceRequest request(String url) {
        return new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    private static JGOWebView find(android.view.View view) {
        if (view instanceof JGOWebView) return (JGOWebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                JGOWebView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * QR scan: the camera permission is asked, its result comes back through the activity, then the scanner is
     * started for a result and what it read goes into the action that follows.
     */
    @Test
    public void qrScanTakesThePermissionAndTheScannersResult() throws Exception {
        enqueue("QR_SCAN", "SET_VARIABLE", "env", "scanned", "qr_scan_value");
        ShadowActivity shadow = shadowOf(activity);
        await("permission asked", () -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        List<Intent> started = new ArrayList<>(); // the permission request, then the scanner
        await("scanner started", () -> {
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null) started.add(next.intent);
            return !started.isEmpty() && "com.google.zxing.client.android.SCAN".equals(started.get(started.size() - 1).getAction());
        });
        shadow.receiveResult(started.get(started.size() - 1), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "TABLE-12"));
        await("scan result set", () -> "TABLE-12".equals(variable("scanned")));
    }

    /** A configuration change (the activity handles it) invalidates the scene shown, so it is fetched again. */
    @Test
    public void configurationChangeInvalidatesTheScene() throws Exception {
        SceneTemplate shown = app.sceneRoot.getCurrentRootScene().definition;
        assertEquals(JGOSceneTemplate.Validity.VALID, app.sceneRepository.getValidity(shown));
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertEquals(activity, controller.get()); // handled, not recreated
        assertEquals(JGOSceneTemplate.Validity.INVALIDATED, app.sceneRepository.getValidity(shown));
    }

    private Intent launched(Object... tokens) throws Exception {
        run(tokens);
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertNotNull(tokens[0] + " started an activity", intent);
        return intent;
    }
}
