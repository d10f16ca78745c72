package com.calreren.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import app.serialization.ActionModel;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.android.JGOApplication;
import com.calreren.sdk.infra.ActionJob;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.monitor.Variable;
import com.calreren.stubs.StandInBackend;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.robolectric.RuntimeEnvironment;

/**
 * The steps the tests share: the stand-in backend started with the app's settings pointed at it, a wait that runs
 * the main looper, and actions enqueued as a box of the root scene runs them.
 */
public final class Harness {
    private Harness() {
    }

    /** Bluetooth LE and location permitted, the feature present, and the adapter on or off. */
    public static void allowBluetooth(boolean on) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
    }

    /** The SDK's components of the app that Robolectric created (CalrerenApplication, or a test's JGOApplication). */
    public static AppComponents app() {
        return ((JGOApplication) RuntimeEnvironment.getApplication()).getJgoSDKDelegate().getSingletons();
    }

    /** Starts the stand-in backend on stubs/data and points the SDK's settings at it, saved. */
    public static StandInBackend startBackend() throws IOException {
        return startBackend(Paths.get("stubs/data"), true);
    }

    /** Starts the stand-in backend on data and points the SDK's settings at it, saved or not. */
    public static StandInBackend startBackend(Path data, boolean save) throws IOException {
        StandInBackend backend = StandInBackend.start(data, 0);
        StandInSettings.pointAt(app().settings, backend);
        if (save) app().settings.saveAllSettings();
        return backend;
    }

    /** Waits up to 20 s for done, running the main looper's due tasks every 50 ms; fails "timed out: " + what. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        await(20, 0, () -> "timed out: " + what, done);
    }

    /**
     * Waits up to seconds for done, every 50 ms running the main looper's due tasks (stepMs 0) or moving its clock
     * on by stepMs; fails with message.
     */
    public static void await(int seconds, int stepMs, Supplier<String> message, BooleanSupplier done)
            throws InterruptedException {
        for (long end = System.currentTimeMillis() + seconds * 1000L; !done.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() >= end) fail(message.get());
            if (stepMs == 0) shadowOf(Looper.getMainLooper()).idle();
            else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
        }
    }

    /** Enqueues the action a box of the root scene runs for these model tokens (a button press). */
    public static ActionJob enqueue(Object... tokens) {
        AppComponents app = app();
        return app.actionDispatcher.enqueue(ActionParams.createCausedAction(app.sceneRoot.getCurrentRootScene().rootBox,
                new ActionModel(Arrays.asList(tokens)), JGOCauseType.CT_BUTTON_PRESS));
    }

    /** Enqueues these tokens and awaits (tokens[0] + " ran") the end of their job. */
    public static void run(Object... tokens) throws InterruptedException {
        ActionJob job = enqueue(tokens);
        await(tokens[0] + " ran", () -> job.getJob().isCompleted());
    }

    /** A variable's value by name, null if there is none. */
    public static Object variable(String name) {
        Variable v = app().variableRepository.findVariable(name);
        return v == null ? null : v.getValue();
    }

    /** The text a view shows (ScreenText). */
    public static List<String> text(View view) {
        List<String> out = new ArrayList<>();
        ScreenText.collect(view, out);
        return out;
    }
}
