/*
 * Checks that the Lottie box in the media scene stops advancing while JGOMainActivity is paused
 * and plays on after it resumes. The test pauses Robolectric's choreographer before anything
 * starts, opens the scene through a deep link, and waits until the box has played at least once.
 * After the pause it records the play count and progress, runs more frames and wall time, and
 * requires both to be unchanged. After the resume it waits for the play count to rise.
 */
package com.calreren.sdk.ui.compose;

import static com.calreren.sdk.ui.compose.MediaBoxesTest.layout;
import static com.calreren.sdk.ui.compose.MediaBoxesTest.node;
import static com.calreren.testing.Harness.app;
import static com.calreren.testing.Harness.await;
import static com.calreren.testing.Harness.startBackend;
import static com.calreren.testing.Harness.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.LottieBox;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Lottie box of scene media.json as JGOMainActivity pauses and resumes (its own class, as a second app start in
 * MediaBoxesTest draws nothing under the paused choreographer).
 */
@RunWith(SdkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LottieLifecycleTest {
    private StandInBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The root scene's boxes hear the pause (the animation stops) and the resume (it plays on). */
    @Test
    public void animationStopsOnPauseAndPlaysOnAfterResume() throws Exception {
        // Set before the backend and activity start, so frames come only as the looper clock moves
        // by 16 ms and the looper can still idle while the animation plays.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        backend = startBackend();
        AppComponents app = app();
        ActivityController<JGOMainActivity> activity = Robolectric.buildActivity(JGOMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("calreren://open?sceneId=media"))).setup();
        View root = activity.get().getWindow().getDecorView();
        // Each poll lays out the Compose roots so the scene gets drawn, and waits for the spin box
        // as well as the title text.
        await(40, 50, () -> "timed out: media scene; text " + text(root), () -> {
            layout(root);
            return text(root).contains("Media") && node(app, "spin") != null;
        });
        LottieBox spin = (LottieBox) node(app, "spin");
        await(40, 50, () -> "timed out: played; times " + spin.timesPlayed.getCachedOrEval(), () -> {
            layout(root);
            return played(spin) >= 1;
        });

        activity.pause();
        // Lets 200 ms of frames pass after the pause before taking the snapshot that the later
        // comparison uses.
        run(200);
        String paused = played(spin) + " / " + spin.progress.getCachedOrEval();
        run(1000); // two rounds of the 500 ms animation
        // Count and progress are joined into one string, so a single assert compares both and
        // shows both if it fails.
        assertEquals(paused, played(spin) + " / " + spin.progress.getCachedOrEval());

        activity.resume();
        // Read right after the resume, so the await below needs at least one more completed play.
        int resumed = played(spin);
        await(40, 50, () -> "timed out: played on from " + resumed + "; times " + played(spin), () -> played(spin) > resumed);
    }

    private static int played(LottieBox box) {
        return ((Number) box.timesPlayed.getCachedOrEval()).intValue();
    }

    /** Frames and wall time go on for millis. */
    private static void run(int millis) throws InterruptedException {
        // Works in 50 ms steps, so 200 gives four steps, while 120 rounds up to three steps (150
        // ms).
        for (int i = 0; i < millis; i += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
