/*
 * Ties the main activity to shared app state. Its constructor makes the activity the interactor's
 * current one, starts the view model's lifecycle, then applies display values and window settings.
 * handleIntent passes an intent's data URI on as a ParsedUri. updateDisplayConfig reads
 * orientation, density and font scale afresh on each call.
 */
package com.calreren.sdk.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.calreren.sdk.android.UsbAccessoryHandler;
import com.calreren.sdk.android.ui.compose.JGOMainComposeLayout;
import com.calreren.sdk.infra.ActivityInteractor;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.ParsedUri;
import com.calreren.sdk.ui.AppViewModel;

public final class MainActivityDelegate {

    public static final ActivityDelegateCompanion Companion = new ActivityDelegateCompanion();
    /**
     * Set to true by handleIntent after the URI is passed on, even when that URI is null.
     */
    public boolean initialized;
    public final JGOMainActivity activity;
    public final ActivityInteractor activityInteractor;
    public final AppViewModel appViewModel;
    public final coil.a_2 imageLoader;
    public final JGOMainComposeLayout composeScreen;
    public final UsbAccessoryHandler usbAccessoryHandler;
    public final PermissionManager permissions;
    public final AppLogger logger;

    public MainActivityDelegate(
        ActivityInteractor activityInteractor,
        AppViewModel appViewModel,
        JGOMainActivity activity,
        coil.a_2 imageLoader,
        UsbAccessoryHandler usbAccessoryHandler,
        PermissionManager permissions,
        JGOMainComposeLayout composeScreen,
        AppLogger logger)
    {
        this.activityInteractor = activityInteractor;
        this.appViewModel = appViewModel;
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.usbAccessoryHandler = usbAccessoryHandler;
        this.permissions = permissions;
        this.composeScreen = composeScreen;
        this.logger = logger;

        AppLogger.debug(logger, "w", new MainActivityDelegateLogMessage(this));
        // The activity is recorded and posted to activityChanges only when it differs from the
        // current one, so constructing again for the same activity posts no duplicate change.
        if (activityInteractor.currentActivity != activity) {
            activityInteractor.currentActivity = activity;
            activityInteractor.activityChanges.post(activity);
        }
        appViewModel.lifecycle.start();
        this.updateDisplayConfig();
        this.configureWindow();
    }

    /**
     * Turns the intent's data URI into a ParsedUri and hands it to the view model's launch URI handler.
     */
    public final void handleIntent(Intent platformIntent) {
        Uri data;
        ParsedUri parsedIntent;
        // A null intent, or one without data, yields a null ParsedUri, and that null is still
        // passed to onLaunchUri.
        if (platformIntent != null && (data = platformIntent.getData()) != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            String encodedQuery = data.getEncodedQuery();
            String fragment = data.getFragment();
            String full = data.toString();
            parsedIntent = new ParsedUri(scheme, host, encodedQuery, fragment, full);
        } else {
            parsedIntent = null;
        }

        this.appViewModel.launchUriHandler.onLaunchUri(parsedIntent);
        this.initialized = true; // handled: onSaveInstanceState keeps it, so a recreated activity does not handle it again
    }

    public final void configureWindow() {
        Window window = this.activity.getWindow();
        window.setSoftInputMode(19);
        int sdkInt = Build.VERSION.SDK_INT;
        // At every API level the decor is told not to fit system windows, so content draws behind
        // the system bars and has to handle insets itself.
        if (sdkInt >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        // The display-cutout mode field exists from API 28, hence the version check.
        if (sdkInt >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

    }

    public final void updateDisplayConfig() {
        AppCompatActivity activity = this.activity;
        // Configuration orientation 2 is landscape; any other value, including undefined, counts
        // as not landscape.
        boolean landscape = activity.getResources().getConfiguration().orientation == 2;
        AppViewModel appViewModel = this.appViewModel;
        appViewModel.rootLayoutSpec.setLandscape(landscape);
        Float density = activity.getResources().getDisplayMetrics().density;
        appViewModel.rootLayoutSpec.density.setValue(density, true, true);
        Float fontScale = activity.getResources().getConfiguration().fontScale;
        appViewModel.rootLayoutSpec.fontScale.setValue(fontScale, true, true);
    }
}
