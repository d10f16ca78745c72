package com.calreren.sdk.android.ui;

import com.calreren.sdk.android.ActivityScanner;
import com.calreren.sdk.android.ui.compose.JGOMainComposeLayout;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.infra.AppInfra;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.ui.AppViewModel;

/**
 * Builds the objects that back the main activity and hands them to the delegate.
 */
public final class MainActivityComponent {
    public static final MainActivityCompanion Companion = new MainActivityCompanion();

    public final MainActivityDelegate delegate;

    public MainActivityComponent(
        AppInfra infra,
        AppViewModel root,
        JGOMainActivity activity,
        boolean extendsIntoNavBar)
    {
        AppLogger logger = root.logger;
        // The scanner is built first because the dialog renderer takes it, and the renderer in
        // turn goes into the compose layout.
        ActivityScanner scanner = new ActivityScanner(activity, infra.activityInteractor, logger);
        AppComponents config = infra.config;
        JGODialogRenderer renderer = new JGODialogRenderer(activity, root.logger, scanner, config.logic,
            infra.activityInteractor, infra.uiManager, config.dialogOptions);
        JGOMainComposeLayout composeLayout = new JGOMainComposeLayout(activity, root, infra.deviceInfo,
            infra.activityInteractor, infra.notificationsChannel, config.notifications, infra.permissions,
            infra.appState.display.appearance, extendsIntoNavBar, renderer);
        coil.a_2 imageLoader = new coil.a_2();
        PermissionManager permissionManager = infra.permissionManager;
        logger.log("JGOMainActivityComponent", null, JGOMainActivityComponent$1.INSTANCE);
        // The delegate is created last because its constructor starts the app lifecycle, and
        // everything it receives must exist by then.
        this.delegate = new MainActivityDelegate(infra.activityInteractor, root, activity, imageLoader,
            infra.usbManager, permissionManager, composeLayout, root.logger);
    }
}
