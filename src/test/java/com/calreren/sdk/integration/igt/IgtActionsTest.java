package com.calreren.sdk.integration.igt;

import static com.calreren.testing.Harness.run;
import static com.calreren.testing.Harness.startBackend;
import static com.calreren.testing.Harness.variable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import com.calreren.sdk.R;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.util.Money;
import com.calreren.stubs.StandInBackend;
import com.calreren.stubs.StandInCardReader;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * IGT cardless connect as a scene runs it: the IGT_* actions go through the action queue to the IGT extension (loaded
 * by name), which reaches the stand-in card reader (stubs/java) over Robolectric's Bluetooth shadows; the igt_*
 * variables show the connection and the transfers.
 */
@RunWith(SdkTestRunner.class)
public class IgtActionsTest {
    private StandInBackend backend;
    private StandInCardReader reader;

    @Before
    public void startApp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Harness.allowBluetooth(true);
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        backend = startBackend();
        // the IGT scene: its server variable cardid is the player's card
        Robolectric.buildActivity(JGOMainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=igt"))).setup();
        await("IGT scene", () -> Harness.app().sceneRoot.getCurrentRootScene() != null);
        run("REFRESH_VARIABLE", Arrays.asList("cardid"));
        await("card id", () -> "c-1".equals(Harness.app().variableRepository.getValue("cardid")));
        reader = StandInCardReader.start(context, "SLOT-7", -40);
        reader.openAccount("c-1", "1234", false, 10000, 800, 300);
        configureReaderKey(context, reader.publicKeyHex());
    }

    @After
    public void stop() {
        if (reader != null) reader.stop();
        backend.stop();
    }

    /** A connected session: transfers both ways, a wrong PIN refused, a cash-out, then IGT_DISCONNECT takes the card out. */
    @Test
    public void connectTransferCashOutAndDisconnect() throws Exception {
        connect("IGT_CONNECT", 0);
        await("balance", () -> money(variable("igt_balance")) == 100.0);

        run("IGT_TRANSFER", 0, 25, "1234", "toEgm");
        awaitSlot("igt_credit_meter", 25.0);
        assertEquals("complete", slot("igt_transfer_status"));
        assertEquals(75.0, money(variable("igt_balance")), 0);
        run("IGT_TRANSFER", 0, 10, "1234", "fromEgm");
        awaitSlot("igt_credit_meter", 15.0);
        run("IGT_TRANSFER", 0, 5, "9999", "toEgm");
        await("refused", () -> "error".equals(slot("igt_transfer_status")));
        assertEquals("Invalid PIN", slot("igt_transfer_error"));

        run("IGT_CASH_OUT", 0, "1234");
        awaitSlot("igt_credit_meter", 0.0);
        assertEquals(100.0, money(variable("igt_balance")), 0);

        run("IGT_DISCONNECT", 0);
        await("disconnected", () -> "inactive".equals(variable("igt_status")));
        assertNull(reader.cardIn);
    }

    /** Intercept mode, an account inquiry after the account changed, PointPlay and XtraCredit onto the credit meter. */
    @Test
    public void inquiryInterceptModeAndActivations() throws Exception {
        connect("IGT_CONNECT", 0);
        run("IGT_CASH_OUT_INTERCEPT_MODE", 0, true);
        await("intercept on", () -> "enabled".equals(slot("igt_cash_out_intercept_mode")));

        reader.accounts.get("c-1").balance = 20000;
        run("IGT_ACCOUNT_INQUIRY", 0);
        await("balance", () -> money(variable("igt_balance")) == 200.0);

        run("IGT_POINTPLAY_ACTIVATE", 0, 500, "1234", "pay");
        awaitSlot("igt_credit_meter", 5.0);
        assertEquals(300, reader.accounts.get("c-1").points);
        run("IGT_XTRACREDIT_ACTIVATE", 0, "1234");
        awaitSlot("igt_credit_meter", 8.0);
    }

    /** A card that needs its PIN waits in scanning with igt_pin_request set; a wrong PIN asks again, the right one connects. */
    @Test
    public void pinAtCardInWaitsForSendPin() throws Exception {
        reader.openAccount("c-1", "4321", true, 5000, 0, 0);
        run("IGT_CONNECT", 0);
        await("pin requested", () -> Boolean.TRUE.equals(slot("igt_pin_request")));
        run("IGT_SEND_PIN", 0, "1111");
        await("asked again", () -> reader.log.contains("pin refused") && Boolean.TRUE.equals(slot("igt_pin_request")));
        assertEquals("scanning", variable("igt_status"));
        run("IGT_SEND_PIN", 0, "4321");
        await("connected", () -> "connected".equals(variable("igt_status")));
        assertEquals(false, slot("igt_pin_request"));
    }

    /** With calibration the phone takes the reader that stands out by the margin, not the first one heard. */
    @Test
    public void calibratedConnectTakesTheNearestReader() throws Exception {
        StandInCardReader far = StandInCardReader.start(RuntimeEnvironment.getApplication(), "SLOT-8", -55);
        try {
            far.openAccount("c-1", "1234", false, 100, 0, 0);
            connect("IGT_CONNECT_WITH_CALIBRATION", 0, 20);
            assertEquals("c-1", reader.cardIn);
            assertNull(far.cardIn);
        } finally {
            far.stop();
        }
    }

    /** A tap on a reader's NFC tag connects to that reader (its service id), not to a nearer one. */
    @Test
    public void nfcConnectJoinsTheTappedReader() throws Exception {
        StandInCardReader near = StandInCardReader.start(RuntimeEnvironment.getApplication(), "SLOT-9", -30);
        try {
            near.openAccount("c-1", "1234", false, 100, 0, 0);
            ShadowNfcAdapter.setNfcHardwareExists(true);
            NfcAdapter nfc = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
            shadowOf(nfc).setEnabled(true);
            Harness.enqueue("IGT_NFC_CONNECT", 0);
            await("reader mode", () -> shadowOf(nfc).isInReaderMode());
            shadowOf(nfc).dispatchTagDiscovered(reader.nfcTag("D1", "T9"));
            await("connected", () -> "connected".equals(variable("igt_status")));
            assertEquals("c-1", reader.cardIn);
            assertNull(near.cardIn);
        } finally {
            near.stop();
        }
    }

    /** A document goes to the PlayHelp URL with its X-Data header; igt_doc_uploads shows each upload's outcome. */
    @Test
    public void docUploadReachesPlayHelp() throws Exception {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("play_help_url", "http://" + backend.serverSetting() + "/demo/v2/playhelp");
        params.put("x_data", "player-7");
        params.put("json_payload", Map.of("playerId", "p-7"));
        run("IGT_DOC_UPLOAD", "data:image/png;base64,iVBORw0KGgo=", 3, params);
        await("uploaded", () -> String.valueOf(variable("igt_doc_uploads")).contains("success"));
        Map<?, ?> upload = backend.site("demo").playHelpUploads.get(0);
        assertEquals("player-7", upload.get("xData"));
        assertTrue(String.valueOf(upload.get("body")).contains("p-7"));
    }

    /** The app's configuration (its igt_reader_public_key string) holding key, as a build of the app would. */
    private static void configureReaderKey(Application app, String key) throws Exception {
        Context base = app.getBaseContext();
        Resources built = base.getResources();
        Resources configured = new Resources(built.getAssets(), built.getDisplayMetrics(), built.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.igt_reader_public_key ? key : super.getString(id);
            }
        };
        Field resources = base.getClass().getDeclaredField("mResources");
        resources.setAccessible(true);
        resources.set(base, configured);
    }

    /** Harness.await, the reader's log and the igt_* variables in the failure message. */
    private void await(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        Harness.await(20, 0, () -> "timed out: " + what + "; reader " + (reader == null ? null : reader.log) + "; status "
                + variable("igt_status") + ", pin " + variable("igt_pin_request") + ", uploads " + variable("igt_doc_uploads"), done);
    }

    private void connect(Object... tokens) throws Exception {
        run(tokens);
        await("connected", () -> "connected".equals(variable("igt_status")));
    }

    private static Object slot(String name) {
        Object value = variable(name);
        return value instanceof Map ? ((Map<?, ?>) value).get("default") : null;
    }

    private void awaitSlot(String name, double amount) throws Exception {
        await(name + " " + amount, () -> slot(name) instanceof Money && money(slot(name)) == amount);
    }

    private static double money(Object value) {
        return value instanceof Money ? ((Money) value).amount.doubleValue() : Double.NaN;
    }
}
