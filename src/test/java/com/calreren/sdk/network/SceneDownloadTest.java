/*
 * Downloads scenes through the scene downloader, blocking until each download is done, and counts
 * the matching requests the backend received. One test shows "about" served from the cache while
 * it is valid and downloaded again once its 5 s time to live has passed; the other shows an
 * unknown scene requested but never stored.
 */
package com.calreren.sdk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.calreren.sdk.box.JGOSceneTemplate;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.SceneTemplate;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.Harness;
import com.calreren.testing.SdkTestRunner;
import java.nio.file.Paths;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Scenes come from /v2/scene/{id} into the scene cache, and an expired one is downloaded again. */
@RunWith(SdkTestRunner.class)
public class SceneDownloadTest {
    private StandInBackend backend;
    private AppComponents sdk;

    @Before
    public void pointAtStandIn() throws Exception {
        backend = Harness.startBackend(Paths.get("stubs/data"), false);
        sdk = Harness.app();
        sdk.sceneRepository.clearAll(); // the stored scenes outlive a test (one MMKV per test run)
    }

    @After
    public void stop() {
        backend.stop();
    }

    private void fetch(SceneId id) throws InterruptedException {
        // runBlocking calls the Kotlin suspend function and waits for it, so request counts are
        // settled when fetch returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> sdk.sceneDownloader.fetchSceneAndDependenciesRecursively(id, cont));
    }

    private long sceneRequests(String id) {
        // The exact path, including the site prefix, is counted.
        return backend.requests().stream().filter(r -> r.path.equals("/demo/v2/scene/" + id)).count();
    }

    @Test
    public void sceneIsCachedUntilItsTimeToLiveEnds() throws Exception {
        SceneId about = new SceneId("about");
        fetch(about);
        // Cached scenes are looked up by scene id together with the active property code.
        SceneTemplate cached = sdk.sceneRepository.getCachedScene(about, sdk.propertyManager.getActivePropertyCode());
        assertEquals(JGOSceneTemplate.Validity.VALID, sdk.sceneRepository.getValidity(cached));
        fetch(about); // valid: served from the cache
        assertEquals(1, sceneRequests("about"));

        // Sleeping 5.1 s, just past the 5 s time to live, lets the same cached object turn
        // TTL_EXPIRED with time alone.
        Thread.sleep(5_100); // about.json has a 5 s time to live
        assertEquals(JGOSceneTemplate.Validity.TTL_EXPIRED, sdk.sceneRepository.getValidity(cached));
        fetch(about);
        assertEquals(2, sceneRequests("about"));
        // After the new download the cached entry is valid again.
        assertEquals(JGOSceneTemplate.Validity.VALID, sdk.sceneRepository.getValidity(
                sdk.sceneRepository.getCachedScene(about, sdk.propertyManager.getActivePropertyCode())));
    }

    @Test
    public void unknownSceneIsNotCached() throws Exception {
        SceneId missing = new SceneId("missing");
        fetch(missing);
        // The unknown scene is still requested once, even though nothing is cached for it.
        assertEquals(1, sceneRequests("missing"));
        assertFalse(sdk.sceneRepository.hasSceneStoredInCache(missing));
    }
}
