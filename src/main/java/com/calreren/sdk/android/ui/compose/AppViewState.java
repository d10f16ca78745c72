/*
 * Holds the Compose-observed UI state for the main layout and applies scene changes that arrive
 * through the AppView interface. setRoot does the most work. For root scenes it locks the activity
 * orientation and reconciles the reported landscape flag, and it swaps the window background
 * before publishing the new root. After publishing, it runs the scene's layout callback, commits
 * autofill, cancels the interactor's pending job and clears that scene's notifications. Tray
 * changes update isTrayVisible directly and pass the rest to launched helpers, which receive this
 * object with its scope, drawerState and mutex. Each setter first logs under the
 * JGOMainComposeLayout tag through the host's logger.
 */
package com.calreren.sdk.android.ui.compose;

import android.app.Activity;
import android.os.Build;
import android.view.autofill.AutofillManager;

import androidx.compose.material.DrawerValue;
import androidx.compose.runtime.MutableState;

import com.ibm.icu.impl.s_2;
import com.ibm.icu.impl.w0_2;
import com.calreren.sdk.R;
import com.calreren.sdk.android.ActivityContext;
import com.calreren.sdk.android.AndroidDisplay;
import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.android.notifications.NotificationRegistry;
import com.calreren.sdk.android.notifications.NotificationsHandler;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.ScreenMetricsBox;
import com.calreren.sdk.box.params.JGOOrientationType;
import com.calreren.sdk.infra.ActivityInteractor;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.ui.AppView;
import com.calreren.sdk.ui.HiddenState;
import com.calreren.sdk.ui.JGOSplash;
import com.calreren.sdk.ui.JGOTraySceneViewModel;
import com.calreren.sdk.ui.RootSceneViewModel;
import com.calreren.sdk.ui.SystemBarThemeProvider;
import com.calreren.sdk.ui.ViewState;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

public final class AppViewState implements AppView {

    /**
     * Owning layout; the activity, view model, autofill context, interactor, notification handler
     * and logger used here are all reached through it.
     */
    public final JGOMainComposeLayout host;
    public final CoroutineScope scope;
    public final MutableState<SystemBarThemeProvider> root;
    public final MutableState<JGOTraySceneViewModel> trayScene;
    /**
     * Set from whether the latest setTrayScene call passed a non-null scene, before the tray
     * itself is applied by the launched helper.
     */
    public final MutableState<Boolean> isTrayVisible;

    public final MutableState<ViewState> loadingIndicator;
    public final androidx.compose.material.fork.DrawerState drawerState;
    public final kotlinx.coroutines.sync.Mutex mutex;

    public AppViewState(JGOMainComposeLayout host, CoroutineScope scope) {
        ua.l_2.M(scope, "scope");
        this.host = host;
        this.scope = scope;
        this.root = s_2.k1(null);
        this.trayScene = s_2.k1(null);
        this.isTrayVisible = s_2.k1(false);

        this.loadingIndicator = s_2.k1(HiddenState.INSTANCE);
        // Tray drawer state, created in the closed position.
        this.drawerState = new androidx.compose.material.fork.DrawerState(DrawerValue.Closed);
        this.mutex = w0_2.b();
    }

    @Override
    public final void setLoadingIndicator(ViewState indicator) {
        ua.l_2.M(indicator, "indicator");
        AppLogger.verbose(this.host.logger, "JGOMainComposeLayout", new SetLoadingIndicatorMessage(indicator));
        this.loadingIndicator.setValue(indicator);
    }

    @Override
    public final void setRoot(SystemBarThemeProvider root) {
        AppLogger.verbose(this.host.logger, "JGOMainComposeLayout", new SetRootMessage(root));
        boolean isRoot = root instanceof RootSceneViewModel;
        JGOMainActivity activity = host.activity;
        if (isRoot && root instanceof RootSceneViewModel) {
            RootSceneViewModel vm = (RootSceneViewModel) root;
            JGOOrientationType orientationLock = vm.orientationLock;
            int requestedOrientation;
            switch (orientationLock) {
                case LANDSCAPE:
                    // SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    requestedOrientation = 6;
                    break;
                case ANY:
                    // SCREEN_ORIENTATION_FULL_SENSOR
                    requestedOrientation = 10;
                    break;
                case PORTRAIT:
                    // SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    requestedOrientation = 7;
                    break;
                default:
                    // Reached only for a lock value outside LANDSCAPE, ANY and PORTRAIT.
                    throw new NoWhenBranchMatchedException();
            }
            activity.setRequestedOrientation(requestedOrientation);

            // Flip the reported orientation when it disagrees with the lock
            ScreenMetricsBox metrics = host.appViewModel.rootLayoutSpec;
            Variable isLandscape = metrics.isLandscape;
            // With ANY both comparisons are false, so the landscape flag is left as measured; only
            // a PORTRAIT or LANDSCAPE lock that contradicts the current value flips it.
            if (coil.a_2.E(isLandscape.getValue())
                    ? orientationLock == JGOOrientationType.PORTRAIT
                    : orientationLock == JGOOrientationType.LANDSCAPE) {
                metrics.setLandscape(!coil.a_2.E(isLandscape.getValue()));
            }
            // Root scenes drop the window background. The splash branch below installs the splash
            // drawable instead, and applies its bar themes before the root is published.
            activity.getWindow().setBackgroundDrawable(null);
        } else if (root instanceof JGOSplash){
            AndroidDisplay.Companion.applySystemBarThemes(activity, root.getStatusBarTheme(), root.getNavigationBarTheme());
            activity.getWindow().setBackgroundDrawableResource(R.drawable.jgo_splash_composite);
        }

        // Published only after orientation and window background are updated; a root that is
        // neither a RootSceneViewModel nor a JGOSplash gets just this step and the log line.
        this.root.setValue(root);

        if (isRoot && root instanceof RootSceneViewModel) {
            RootSceneViewModel vm = (RootSceneViewModel) root;
            // Runs the scene's layout-created callback right after the new root is set.
            vm.onLayoutCreated.invoke();

            AutofillManager autofillManager;

            // Commit any pending autofill values
            if (Build.VERSION.SDK_INT >= 26) {
                ActivityContext activityContext = host.autofill;
                Activity currentActivity = activityContext.activityInteractor.currentActivity;
                AutofillManager systemService = null;

                if (currentActivity != null) {
                    systemService = currentActivity.getSystemService(AutofillManager.class);
                }

                AutofillManager autofillManager2 = systemService;

                if (systemService == null) {
                    Object systemService2 = activityContext.appContext.getSystemService(AutofillManager.class);
                    ua.l_2.L(systemService2, "getSystemService(...)");
                    autofillManager2 = (AutofillManager) systemService2;
                }
                autofillManager = autofillManager2;

                autofillManager.commit();
            } else {
                host.autofill.getClass();
            }

            // Cancel any pending job
            ActivityInteractor interactor = host.activityInteractor;
            // The pending job is cancelled and cleared while holding the interactor's lock, and
            // release sits in finally so a throw from cancel does not leave the lock held.
            ReentrantLockWrapper mutex = interactor.lock;
            mutex.acquire();
            try {
                kotlinx.coroutines.CancellableContinuation job = interactor.pendingJob;
                if (job != null) {
                    job.cancel(null);
                }

                interactor.pendingJob = null;
            } finally {
                mutex.release();
            }

            NotificationsHandler handler = host.firebaseMessaging;
            handler.getClass();

            // Dismiss the notifications posted for this scene and content
            SceneId sceneId = vm.sceneId;
            // Example: a scene id printing as S with content id C gives the tag scene:S+content:C,
            // and every id registered under that tag is cancelled.
            String tag = "scene:" + sceneId + "+content:" + vm.contentId;
            NotificationRegistry notifications = handler.androidNotificationManager;
            for (Number id : (Set<? extends Number>) notifications.idsForTag(tag)) {
                notifications.cancel(id.intValue(), tag);
            }

            // Root scenes apply their system bar themes last, after notifications are cleared,
            // whereas the splash applies them before publishing.
            AndroidDisplay.Companion.applySystemBarThemes(activity, root.getStatusBarTheme(), root.getNavigationBarTheme());
        }
    }

    @Override
    public final void setTrayScene(JGOTraySceneViewModel vm) {
        AppLogger.verbose(this.host.logger, "JGOMainComposeLayout", new SetTraySceneMessage(vm));
        // Visibility changes at once; passing null hides the tray while the launched helper
        // applies the null scene.
        this.isTrayVisible.setValue(vm != null);
        ApplyTraySceneKt.launchApplyTrayScene(this, vm);
    }

    public final void setTrayState(boolean show) {
        AppLogger.verbose(this.host.logger, "JGOMainComposeLayout", new SetTrayStateMessage(show));
        // Only logs here; opening or closing the drawer is delegated to the launch helper along
        // with this state.
        ApplyTrayStateKt.launchApplyTrayState(this, show);
    }
}
