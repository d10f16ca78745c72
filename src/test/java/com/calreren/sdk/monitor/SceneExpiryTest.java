/*
 * Copies the demo site into a temporary data root and rewrites its startup.json so that both the
 * start and home scenes are "about". It then runs the app against that copy and waits for the root
 * scene object to be replaced. The test passes when the replacement is still "about" and the
 * backend served that scene exactly twice.
 */
package com.calreren.sdk.monitor;

import static org.junit.Assert.assertEquals;

import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The scene on screen is downloaded again and replaced once its time to live has passed (expiry monitor). */
@RunWith(SdkTestRunner.class)
public class SceneExpiryTest {
    /**
     * Gives each run a fresh data root that is deleted afterwards, so the edited startup.json
     * never touches stubs/data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void expiredSceneOnScreenIsReloaded() throws Exception {
        // the demo site, starting at "about" (5 s time to live)
        Path demo = Paths.get("stubs/data/demo"), data = folder.getRoot().toPath(), site = data.resolve("demo");
        List<Path> files;
        // Files.walk yields each directory before its contents, and the demo root itself first;
        // that root maps to site, since its relative path is empty, so Files.copy creates every
        // directory before the files inside it.
        try (Stream<Path> walk = Files.walk(demo)) {
            files = walk.collect(Collectors.toList());
        }
        for (Path file : files) Files.copy(file, site.resolve(demo.relativize(file).toString()));
        // The replacements match the exact text, spacing included; if that text were absent
        // nothing would change and the app would start on "start".
        Files.writeString(site.resolve("startup.json"), Files.readString(site.resolve("startup.json"))
                .replace("\"startSceneId\": \"start\"", "\"startSceneId\": \"about\"")
                .replace("\"homeSceneId\": \"start\"", "\"homeSceneId\": \"about\""));

        StandInBackend backend = Harness.startBackend(data, false);
        try {
            AppComponents sdk = Harness.app();
            sdk.sceneRepository.clearAll(); // the stored scenes outlive a test (one MMKV per test run)

            Robolectric.buildActivity(JGOMainActivity.class).setup();
            waitFor(() -> sdk.sceneRoot.getCurrentRootScene() != null);
            // The scene object is kept so that its replacement can be detected by identity.
            Scene2 first = sdk.sceneRoot.getCurrentRootScene();
            assertEquals("about", first.templateId.value);

            // An identity check is needed because the reloaded scene has the same template id.
            waitFor(() -> sdk.sceneRoot.getCurrentRootScene() != first);
            assertEquals("about", sdk.sceneRoot.getCurrentRootScene().templateId.value);
            // Two requests: the first load and the one made after the 5 s time to live ran out.
            assertEquals(2, backend.requests().stream().filter(r -> r.path.equals("/demo/v2/scene/about")).count());
        } finally {
            backend.stop();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 20 s limit leaves room for the 5 s expiry plus the reload.
        Harness.await(20, 0, () -> "timed out", condition);
    }
}
