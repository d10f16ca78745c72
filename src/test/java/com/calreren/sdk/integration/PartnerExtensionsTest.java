/*
 * Runs the SDK's partner extensions inside a started app built from a custom application class,
 * whose property config turns on two optional extensions. Setup starts the backend, the
 * androidx.startup provider and the main activity, then waits until a root scene exists. Tests
 * drive the extensions in three ways. Some go through the app's own action path with run. Others
 * build an action straight from one extension and perform it on the calling thread. The SSO test
 * hands web-message maps to the extensions host. Assertions read the SDK variables, static state
 * on the device classes, and the demo site's recorded submits, reports and sessions.
 */
package com.calreren.sdk.integration;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import androidx.startup.InitializationProvider;
import app.serialization.ActionModel;
import com.acuant.standin.AcuantCamera;
import com.calreren.sdk.R;
import com.calreren.sdk.actiondata.Action;
import com.calreren.sdk.actiondata.ActionContext;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.android.JGOApplication;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.infra.ActionHost;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.integration.acres.JGOAcresExtension;
import com.calreren.sdk.integration.acres.JGOAcresRequest;
import com.calreren.sdk.property.AppConfig;
import com.calreren.sdk.property.JGOProperty;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import com.facebook.FacebookSdk;
import com.gtconnect.standin.GTConnectDevice;
import com.mts.standin.MTSSlotReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Partner extensions in the started app: JGOAndroidExtensions loads them (by name, and Oasis and the
 * Station Casinos SSO for a property that supports them), scene actions reach them through the action
 * factory and queue, and their rules run over the stand-ins (GT Connect device, backend's Oasis calls).
 */
@RunWith(SdkTestRunner.class)
@Config(application = PartnerExtensionsTest.PartnerApp.class)
public class PartnerExtensionsTest {

    /** The host app as CalrerenApplication starts it, with a property that supports Oasis and the SSO. */
    public static class PartnerApp extends JGOApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            FacebookSdk.sdkInitialize(this);
            // The config map takes the API key and the scheme from the SDK's string resources. It
            // also carries the two string flags for the optional pairing and SSO extensions.
            Map<String, String> config = new HashMap<>();
            config.put("apiKey", getString(R.string.jgo_api_key));
            config.put("scheme", getString(R.string.jgo_scheme));
            config.put("supportOasis", "true");
            config.put("supportStationCasinosSSO", "true");
            init(new AppConfig(new JGOProperty(getString(R.string.jgo_property_code), config), Collections.emptyList(), false),
                    null, null, null, true);
        }
    }

    private StandInBackend backend;
    private AppComponents app;

    @Before
    public void startApp() throws Exception {
        backend = startBackend();
        app = app();
        // the manifest's androidx.startup provider (Kable's initializer), which Android starts with the app
        Robolectric.setupContentProvider(InitializationProvider.class, "com.calreren.sdk.androidx-startup");
        // Robolectric's setup takes the activity through create, start and resume, which is what
        // begins loading the first scene.
        Robolectric.buildActivity(JGOMainActivity.class).setup();
        // The wait is for any non-null root scene rather than particular text. That is enough for
        // params below, which needs the current root scene's root box.
        await("start scene", () -> app.sceneRoot.getCurrentRootScene() != null);
    }

    @After
    public void stopBackend() {
        // JUnit runs @After even when the test fails, so the backend is stopped on every path.
        backend.stop();
    }

    /** Each partner class the loader names is loaded, and a scene action of its type is built by it. */
    @Test
    public void loaderLoadsEachPartnerAndItsActionsReachIt() {
        // The LinkedHashMap keeps insertion order, so the checks run and fail in the order listed.
        // A null value marks an extension that must be loaded but exposes no action to check.
        Map<String, String> partners = new LinkedHashMap<>();
        partners.put("com.calreren.gtconnect.JGOAndroidGTConnectExtension", "GT_CONNECT");
        partners.put("com.calreren.sdk.integration.medallia.JGOMedalliaAndroidExtension", "MEDALLIA_SHOW_FORM");
        partners.put("com.calreren.sdk.integration.sgconnect.JGOSGConnectAndroidExtension", "SG_CONNECT");
        partners.put("com.calreren.sdk.integration.zendesk.JGOAndroidZendeskChatExtension", "ZENDESK_SHOW_CHAT");
        partners.put("com.calreren.sdk.integration.mts.JGOAndroidMTSExtension", "MTS_CONNECT");
        partners.put("com.calreren.sdk.integration.zaplox.JGOAndroidZaploxExtension", "ZAPLOX_CHECKIN");
        partners.put("com.calreren.sdk.integration.axs.JGOAndroidAXSExtension", "AXS_SHOW_TICKETS");
        partners.put("com.calreren.app.OssLicensesExtension", "OSS_LICENSES");
        partners.put("com.calreren.sdk.integration.virdee.JGOAndroidVirdeeExtension", "VIRDEE_LAUNCH_CHECKIN");
        partners.put("com.calreren.sdk.integration.facebook.JGOAndroidFacebookExtension", "FACEBOOK_CONNECT");
        partners.put("com.calreren.sdk.integration.auth0.JGOAndroidAuth0Extension", "AUTH0_LOGIN");
        partners.put("com.calreren.sdk.integration.acuant.JGOAndroidAcuantExtension", "ACUANT_CAPTURE_DOCUMENT");
        partners.put("com.calreren.sdk.integration.egiftify.JGOAndroidEGiftifyExtension", "EGIFTIFY_LAUNCH_FLOW");
        partners.put("com.calreren.sdk.integration.oasis.JGOOasisMobileExtension", "OASIS_PAIR");
        // no actions: analytics, push and the SSO's variables
        partners.put("com.calreren.sdk.integration.xtremepush.JGOAndroidXtremepushAdapter", null);
        partners.put("com.calreren.sdk.integration.adobe.JGOAndroidAdobeAnalyticsExtension", null);
        partners.put("com.calreren.sdk.integration.stationcasinos.JGOStationCasinosSSOExtension", null);
        for (Map.Entry<String, String> partner : partners.entrySet()) {
            // The match is on the exact runtime class name, so a subclass or wrapper of the listed
            // class does not count as loaded.
            ActionHost extension = app.extensions.extensions.stream()
                    .filter(e -> e.getClass().getName().equals(partner.getKey())).findFirst().orElse(null);
            assertNotNull("loaded: " + partner.getKey(), extension);
            if (partner.getValue() == null) continue;
            // The registry builds the action as a scene would. The extension's own getAction
            // builds a reference action, and both must have the same class. For example,
            // "GT_CONNECT" must give the same class from the registry as from
            // JGOAndroidGTConnectExtension, which shows the token was routed to that extension.
            Action action = app.actionDataRegistry.createAction(params(partner.getValue()));
            assertNotNull(partner.getValue(), action);
            assertEquals(partner.getValue(), extension.getAction(params(partner.getValue())).getClass(), action.getClass());
        }
    }

    /** GT_CONNECT connects the device only with Bluetooth on; GT_DISCONNECT drops it. */
    @Test
    public void gtConnectConnectsTheDeviceWhenBluetoothIsOn() throws Exception {
        // With Bluetooth not allowed, the connect action still completes, but no device is left
        // connected.
        allowBluetooth(false);
        run("GT_CONNECT", "gt-7");
        assertNull(GTConnectDevice.connectedDevice());

        // The default adapter is switched on through its Robolectric shadow. The same call then
        // connects, and the first token, "gt-7", becomes the connected device.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        run("GT_CONNECT", "gt-7");
        assertEquals("gt-7", GTConnectDevice.connectedDevice());
        // GT_DISCONNECT takes no further tokens and clears the connected device back to null.
        run("GT_DISCONNECT");
        assertNull(GTConnectDevice.connectedDevice());
    }

    /** SG_CONNECT opens the card's session over the SG Connect stand-in, SG_DISCONNECT ends it. */
    @Test
    public void sgConnectOpensAndDisconnectEndsTheSession() throws Exception {
        allowBluetooth(true);
        // The card id token becomes the card that the SGConnect class reports as connected, and
        // SG_DISCONNECT resets it to null.
        run("SG_CONNECT", "card-1");
        assertEquals("card-1", com.sgdigital.standin.SGConnect.connectedCard());
        run("SG_DISCONNECT");
        assertNull(com.sgdigital.standin.SGConnect.connectedCard());
    }

    /** SSO web messages: a login stores its tokens (a failed one keeps them), the close flag, a clear. */
    @Test
    public void ssoWebMessagesSetTheTokenVariables() {
        // SSO_1002 carries a login result whose data holds the tokens. The message goes straight
        // to the extensions host, without any scene or action.
        app.extensions.onWebMessage(message("SSO_1002", "{\"success\":true,\"data\":{\"authToken\":\"a1\",\"refreshToken\":\"r1\"}}"));
        assertEquals("a1", variable("station_casinos_sso_token"));
        assertEquals("r1", variable("station_casinos_sso_refresh_token"));
        // With success false, both token variables keep their values, so the auth token stays a1.
        app.extensions.onWebMessage(message("SSO_1002", "{\"success\":false,\"data\":{\"authToken\":\"x\"}}"));
        assertEquals("a1", variable("station_casinos_sso_token"));
        // "token" stands in only when neither authToken nor refreshToken is given
        app.extensions.onWebMessage(message("SSO_1002", "{\"success\":true,\"data\":{\"token\":\"t2\"}}"));
        // Only the auth token is replaced by t2, while the refresh token keeps r1 from the first
        // login.
        assertEquals("t2", variable("station_casinos_sso_token"));
        assertEquals("r1", variable("station_casinos_sso_refresh_token"));

        app.extensions.onWebMessage(message("SSO_1000", "{\"success\":true}"));
        assertEquals(true, variable("station_casinos_close_sso_webview"));
        // SSO_1008 with a null value clears both tokens and sets the close flag back to false, not
        // to null.
        app.extensions.onWebMessage(message("SSO_1008", null));
        assertNull(variable("station_casinos_sso_token"));
        assertNull(variable("station_casinos_sso_refresh_token"));
        assertEquals(false, variable("station_casinos_close_sso_webview"));
    }

    /** Acres: a card-in needs a card and track 1 or 2; a disconnect waits for a send in progress. */
    @Test
    public void acresRequestsGoOneAtATime() throws Exception {
        // A synchronized list is used because the card-in and the disconnect run on their own
        // threads and both append to it.
        List<Object> sent = Collections.synchronizedList(new ArrayList<>());
        // The latch holds the card-in's send open until the test releases it. This lets the
        // disconnect be started while a send is still in progress.
        CountDownLatch release = new CountDownLatch(1);
        // send and close are overridden so that each only records what it was given. Both return
        // Unit at once, which completes the suspend call without suspending.
        JGOAcresExtension acres = new JGOAcresExtension() {
            @Override
            protected Object send(JGOAcresRequest request, Continuation<? super Unit> continuation) {
                sent.add(request);
                try {
                    if (request instanceof JGOAcresRequest.CardIn) release.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return Unit.INSTANCE;
            }

            @Override
            protected Object close(Continuation<? super Unit> continuation) {
                sent.add("close");
                return Unit.INSTANCE;
            }
        };
        // A blank card id, and a real card id with track 3, are both refused before any send, so
        // the list stays empty.
        perform(acres, "ACRES_CARD_IN", " ", 1);
        perform(acres, "ACRES_CARD_IN", "c-9", 3);
        assertEquals(Collections.emptyList(), sent);

        // The card-in runs on a separate thread because perform blocks until send returns, and
        // here send waits on the latch.
        Thread cardIn = new Thread(() -> perform(acres, "ACRES_CARD_IN", "c-9", 2));
        cardIn.start();
        await("card-in sending", () -> !sent.isEmpty());
        Thread disconnect = new Thread(() -> perform(acres, "ACRES_DISCONNECT"));
        disconnect.start();
        // After 300 ms only the card-in is recorded: the disconnect has not yet closed, because it
        // is waiting for the send to finish.
        Thread.sleep(300);
        assertEquals(1, sent.size());
        release.countDown();
        // Each join has a timeout so a stuck action cannot hang the test. The final assert then
        // fails on the missing entries instead.
        cardIn.join(5000);
        disconnect.join(5000);
        perform(acres, "ACRES_CONNECT");
        // The order shows one request at a time: the card-in with track token 2
        // (JGOAcresCardTrack.TWO), then the disconnect's close, then the connect.
        assertEquals(Arrays.asList(new JGOAcresRequest.CardIn("c-9", com.calreren.sdk.integration.acres.JGOAcresCardTrack.TWO),
                "close", JGOAcresRequest.Connect.INSTANCE), sent);
    }

    /** MTS_CONNECT needs card data, scans until a slot is in range and writes the track to it; MTS_DISCONNECT stops. */
    @Test
    public void mtsConnectWritesTheTrackToTheSlot() throws Exception {
        allowBluetooth(true);
        // MTS_CONNECT with no card data tokens does not start scanning.
        run("MTS_CONNECT");
        assertFalse(MTSSlotReader.isScanning());

        // With card data and track 1 but no slot in range, the reader keeps scanning until
        // MTS_DISCONNECT stops it.
        run("MTS_CONNECT", "%B4000;ALICE?", 1);
        assertTrue(MTSSlotReader.isScanning());
        run("MTS_DISCONNECT");
        assertFalse(MTSSlotReader.isScanning());

        // Slot 4 is put in range first, so the next connect writes the card data string to slot 4,
        // track 1, where cardData(4, 1) reads it back.
        MTSSlotReader.slotInRange(4);
        run("MTS_CONNECT", "%B4000;ALICE?", 1);
        assertEquals("%B4000;ALICE?", MTSSlotReader.cardData(4, 1));
    }

    /**
     * Oasis: a connect scans and times out with no beacon in range; by pairing code the state machine
     * pairs with the backend, holds the session, ends it on OASIS_DISCONNECT, and goes back to
     * inactive when the backend ends a session.
     */
    @Test
    public void oasisPairsHoldsTheSessionAndDisconnects() throws Exception {
        StandInBackend.Site site = backend.site("demo");
        allowBluetooth(true);
        // A plain connect scans for a beacon. With none in range, the status variable ends at
        // scan_timeout.
        run("OASIS_CONNECT");
        await("scan timed out", () -> "scan_timeout".equals(variable("oasis_status")));

        // A blank pairing code sends nothing to the backend.
        run("OASIS_PAIR", " ");
        assertTrue(site.submits.isEmpty());

        // The second token is a JSON string. Its table field goes out with the pairing code, so
        // the first submit has action connect_pairdevice, pairingcode 1234 and table 7.
        run("OASIS_PAIR", "1234", "{\"table\":\"7\"}");
        await("connected", () -> "connected".equals(variable("oasis_status")));
        assertEquals("oasis-1", variable("oasis_session_id"));
        Map<?, ?> pair = (Map<?, ?>) site.submits.get(0).get("fields");
        assertEquals(Arrays.asList("connect_pairdevice", "1234", "7"),
                Arrays.asList(pair.get("action"), pair.get("pairingcode"), pair.get("table")));

        run("OASIS_DISCONNECT");
        await("disconnected", () -> "disconnected".equals(variable("oasis_status")));
        assertNull(variable("oasis_session_id"));
        // Once the end-session submit for oasis-1 arrives, the backend's session map holds false
        // for that id.
        assertEquals(false, site.oasisSessions.get("oasis-1"));
        assertTrue(site.submits.stream().map(s -> (Map<?, ?>) s.get("fields"))
                .anyMatch(f -> "connect_endsession".equals(f.get("action")) && "oasis-1".equals(f.get("sessionID"))
                        && !f.containsKey("isPlayerOutOfRange")));

        // A second pairing gets a new session id, oasis-2.
        run("OASIS_PAIR", "5678");
        await("connected again", () -> "oasis-2".equals(variable("oasis_session_id")));
        // Setting oasis-2 to false on the backend ends that session from the server side. The
        // status then becomes inactive, not disconnected.
        site.oasisSessions.put("oasis-2", false);
        await("ended remotely", () -> "inactive".equals(variable("oasis_status")));
    }

    /** ACUANT_CAPTURE_DOCUMENT of a document with no back yields the front it captured. */
    @Test
    public void acuantCaptureOfAOneSidedDocumentYieldsTheFront() throws Exception {
        // The extension is found by simple class name among the loaded ones, and get() fails the
        // test if it was not loaded.
        ActionHost acuant = app.extensions.extensions.stream()
                .filter(e -> e.getClass().getSimpleName().equals("JGOAndroidAcuantExtension")).findFirst().get();
        // holdUp queues one captured side for the camera. The boolean tells whether a back is to
        // be captured after it, and it is false for this one-sided document.
        AcuantCamera.holdUp("licence front", false);
        Object[] result = new Object[1];
        // The capture runs on its own thread, and its result comes out through a one-element array
        // because a lambda cannot assign a local variable.
        Thread capture = new Thread(() -> result[0] = perform(acuant, "ACUANT_CAPTURE_DOCUMENT"));
        capture.start();
        await("captured", () -> !capture.isAlive());
        assertEquals("licence front", String.valueOf(result[0]));

        // Two sides: the back is what it yields, and the front is reported as a document capture.
        AcuantCamera.holdUp("passport front", true);
        AcuantCamera.holdUp("passport back", false);
        Thread both = new Thread(() -> result[0] = perform(acuant, "ACUANT_CAPTURE_DOCUMENT"));
        both.start();
        await("both sides captured", () -> !both.isAlive());
        assertEquals("passport back", String.valueOf(result[0]));
        StandInBackend.Site site = backend.site("demo");
        // The front is not returned. It reaches the backend as an ACUANT_DOCUMENT_CAPTURED report
        // whose description ends with the front's text.
        await("front reported", () -> site.reports.stream().map(r -> (Map<?, ?>) r.get("report")).anyMatch(r ->
                "ACUANT_DOCUMENT_CAPTURED".equals(r.get("event")) && String.valueOf(r.get("description")).endsWith("passport front")));
    }

    /**
     * Builds params as a button press on the current root scene's root box, so the tokens go
     * through the same ActionModel a scene's own action would use.
     */
    private ActionParams params(Object... tokens) {
        return ActionParams.createCausedAction(app.sceneRoot.getCurrentRootScene().rootBox,
                new ActionModel(Arrays.asList(tokens)), JGOCauseType.CT_BUTTON_PRESS);
    }

    /**
     * This path skips the queue. The extension builds the action, which is then performed on the
     * calling thread with the dispatcher's completed ActionContext.
     */
    private Object perform(ActionHost extension, Object... tokens) {
        Action action = extension.getAction(params(tokens));
        ActionContext context = app.actionDispatcher.actionFactory.getCompleted();
        try {
            // runBlocking returns only when the suspend perform finishes, so tests whose sends
            // block start perform on a thread of their own.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> action.perform(context, continuation));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static Map<String, Object> message(String key, String value) {
        // A LinkedHashMap keeps key before value. The value may be null, as the SSO_1008 clear
        // message shows.
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("key", key);
        message.put("value", value);
        return message;
    }
}
