/*
 * Builds the main activity's object graph in its constructor and keeps only the resulting
 * MainActivityDelegate. An ActivityScanner is made first and handed to a JGODialogRenderer. The
 * renderer goes into the Compose layout, and the layout goes into the delegate along with the
 * infrastructure's activity interactor, USB accessory handler and permission manager. The
 * delegate's constructor registers the activity and starts the view model's lifecycle, so building
 * this component has those effects too.
 */
package com.calreren.sdk.android.ui;

import com.calreren.sdk.android.ActivityScanner;
import com.calreren.sdk.android.ui.compose.JGOMainComposeLayout;
import com.calreren.sdk.infra.AppComponents;
import com.calreren.sdk.infra.AppInfra;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.ui.AppViewModel;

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
        ActivityScanner scanner = new ActivityScanner(activity, infra.getActivityInteractor(), logger);
        AppComponents config = infra.getComponents();
        // The renderer must exist before the layout, which receives it as its last argument.
        JGODialogRenderer renderer = new JGODialogRenderer(activity, root.logger, scanner, config.taskExecutor,
            infra.getActivityInteractor(), infra.getContainer().httpClient, config.extensions);
        JGOMainComposeLayout composeLayout = new JGOMainComposeLayout(activity, root, infra.getActivityContext(),
            infra.getActivityInteractor(), infra.getNotificationsHandler(), config.logger, infra.getContainer().getPermissions(),
            infra.getContainer().httpClient.getImageLoader(), extendsIntoNavBar, renderer);
        coil.a_2 imageLoader = coil.a_2.a;
        PermissionManager permissionManager = infra.getPermissionManager();
        logger.debug("JGOMainActivityComponent", null, ComponentInitMessage.INSTANCE);
        this.delegate = new MainActivityDelegate(infra.getActivityInteractor(), root, activity, imageLoader,
            infra.getUsbAccessoryHandler(), permissionManager, composeLayout, root.logger);
    }
}
