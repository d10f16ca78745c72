package com.calreren.sdk.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.assets.FontLoader;
import com.calreren.sdk.assets.JGOFontDescriptor;
import com.calreren.sdk.box.params.JGOFontParams$FontWeight;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.network.models.JGOStartupModel;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the startup hands on besides scenes and variables: media and fonts to cache, globals (a hotspot). */
@RunWith(SdkTestRunner.class)
public class StartupContentTest {
    private StandInBackend backend;
    private AppComponents sdk;

    @Before
    public void startApp() throws Exception {
        backend = Harness.startBackend();
        sdk = Harness.app();
        Robolectric.buildActivity(JGOMainActivity.class).setup();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * The media and fonts the startup lists are downloaded into the app's files and served from there: the
     * audio's local file holds the served bytes, the font loader takes the downloaded font (URL) and finds nothing
     * for a family neither downloaded nor bundled; a later list without the audio deletes its file.
     */
    @Test
    public void mediaAndFontsAreCachedAndServedFromDisk() throws Exception {
        waitFor(() -> sdk.downloadManager.resolvePath("chime", Scope.AUDIO) != null);
        File audio = new File(Uri.parse(sdk.downloadManager.resolvePath("chime", Scope.AUDIO)).getPath());
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "audios/chime.wav").getCanonicalPath(), audio.getPath());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/demo/media/chime.wav")), Files.readAllBytes(audio.toPath()));

        waitFor(() -> sdk.downloadManager.resolvePath("Numbers", Scope.FONTS) != null);
        assertEquals(FontLoader.Source.URL, loadFont(sdk, "Numbers"));
        assertEquals(FontLoader.Source.NOT_FOUND, loadFont(sdk, "Missing"));

        sdk.downloadManager.setItems(Scope.AUDIO, Collections.emptyList());
        waitFor(() -> !audio.exists());
        assertFalse(audio.exists());
    }

    /** The startup's HOTSPOT_* globals become the app's Wi-Fi suggestion. */
    @Test
    public void hotspotGlobalsAreSuggestedAsWifiNetwork() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        waitFor(() -> !wifi.getNetworkSuggestions().isEmpty());
        WifiNetworkSuggestion suggestion = wifi.getNetworkSuggestions().get(0);
        assertEquals("StandIn-Guest", suggestion.getSsid());
        assertEquals("welcome123", suggestion.getPassphrase());
    }

    /** The startup's variable list with an empty entry between two commas: the entry is skipped, the others are read. */
    @Test
    public void variableListWithAnEmptyEntryIsRead() {
        JGOStartupModel.Data data = (JGOStartupModel.Data) JsonSerialization.Companion.getJSON_FORMAT().decodeFromString(
                JGOStartupModel.Data.Companion.serializer(), "{\"variables\":\"greeting:string,,visits:number\"}");
        assertEquals(2, data.variables.size());
        assertEquals("visits", ((kotlin.Pair) data.variables.get(1)).getFirst());
    }

    private static Object loadFont(AppComponents sdk, String family) throws InterruptedException {
        JGOFontDescriptor font = new JGOFontDescriptor(family, JGOFontParams$FontWeight.NORMAL, false);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sdk.fontLoader.loadFont(font, continuation));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Harness.await(30, 0, () -> "timed out", condition);
    }
}
