/*
 * Main activity that forwards each platform callback to a delegate set from outside. It logs the
 * event and then hands it to the view model's lifecycle, the activity interactor or the delegate's
 * intent handling. The delegate must be set before onCreate reaches getMainDelegate, because every
 * callback reads it there and an unset delegate throws. Back presses go first to an active
 * hardware-button box, then to scene-stack navigation, and only then to the default handling. A
 * flag saved with the instance state records whether the launching intent was handled, so a
 * re-created activity does not handle it again.
 */
package com.calreren.sdk.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.usb.UsbAccessory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.h1_2;

import com.calreren.sdk.R;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOADNavigateBack;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.android.UsbAccessoryHandler;
import com.calreren.sdk.box.ButtonBox;
import com.calreren.sdk.box.SceneTemplate;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.box.params.JGOBoxType;
import com.calreren.sdk.infra.ActionQueue;
import com.calreren.sdk.infra.ActivityInteractor;
import com.calreren.sdk.infra.AppLifecycle;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.NavigationState;
import com.calreren.sdk.infra.JGOAppSceneStack;
import com.calreren.sdk.ui.AppViewModel;
import com.calreren.sdk.ui.JGODialogs;

import kotlin.jvm.internal.Intrinsics;

import scopes.ScopeFactory;

import java.util.Collection;
import java.util.Iterator;

public class JGOMainActivity extends AppCompatActivity {
    /**
     * These request codes tag the activities this app starts for a result. Results come back
     * through onActivityResult, which passes every code on unchanged.
     */
    public static final int LOCATION_SETTINGS_REQUEST_CODE = 818;
    public static final int LOCATION_RESOLUTION_REQUEST_CODE = 817;
    public static final int BLUETOOTH_REQUEST_CODE = 816;
    public static final int ZENDESK_CHAT_REQUEST_CODE = 819;
    public static final int REQUEST_CODE_AWAIT = 368;
    public static final String EXTRA_SCAN_RESULT = "scan_result";

    public static final UiPlaceholder Companion = new UiPlaceholder();

    /**
     * Stays null until setDelegate runs; getMainDelegate turns a null delegate into an exception.
     */
    public MainActivityDelegate delegate;

    public final MainActivityDelegate getMainDelegate() {
        MainActivityDelegate mainActivityDelegate = delegate;
        if (mainActivityDelegate == null) {
            // This call throws Kotlin's uninitialized-property exception, so the following throw
            // null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
        return mainActivityDelegate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded whatever its request code; no filtering happens in this
        // method.
        super.onActivityResult(requestCode, resultCode, data);
        MainActivityDelegate delegate = getMainDelegate();
        AppLogger.verbose(
                delegate.logger,
                "w",
                new ActivityResultLogMessage(requestCode, resultCode, data));

        delegate.activityInteractor.onActivityResult(
                requestCode, resultCode, data);
    }

    // Prefers the action of an active hardware-button box, then navigating back in the scene stack.
    @Override
    public void onBackPressed() {
        boolean handled;
        NavigationState navigationState = getMainDelegate().appViewModel.navigationState;
        Scene2 node = navigationState.sceneHolder.getCurrentRootScene();
        Box rootBox;
        h1_2 treeSequence;
        Box hwBtn = null;
        // Walks the current root scene's box tree and stops at the first box that is a hardware
        // button and active. A missing scene, root box or tree leaves hwBtn null.
        if (node != null && (rootBox = node.rootBox) != null && (treeSequence = rootBox.treeSequence) != null) {
            Iterator iterator = treeSequence.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Box comp = (Box) element;
                if (comp.getBoxType() == JGOBoxType.HW_BTN && comp.isHwButtonActive()) {
                    hwBtn = comp;
                    break;
                }
            }
        }

        // A matching box that is not a ButtonBox, or a button without action data, falls through
        // to back navigation.
        ButtonBox button = hwBtn instanceof ButtonBox ? (ButtonBox) hwBtn : null;
        ActionQueue actionQueue = navigationState.actionQueue;
        ActionParams actionData;
        if (button != null && (actionData = button.actionData) != null) {
            actionQueue.queueActionItem(actionData);
            handled = true;
        } else if (((JGOAppSceneStack) navigationState.sceneStack).items.size() > 1) {
            actionQueue.enqueueItem(new JGOADNavigateBack(null, JGOCauseType.CT_BUTTON_PRESS));
            handled = true;
        } else {
            handled = false;
        }

        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        MainActivityDelegate delegate = getMainDelegate();
        // Display metrics and window settings are refreshed before the current root scene is
        // invalidated, by its property code together with the collection built from its scene id.
        delegate.updateDisplayConfig();
        delegate.configureWindow();

        AppLifecycle lifecycle = delegate.appViewModel.lifecycle;
        Scene2 node = lifecycle.sceneRoot.getCurrentRootScene();
        // Without a current root scene or a definition on it, nothing is invalidated.
        if (node != null) {
            SceneTemplate def = node.definition;
            if (def != null) {
                lifecycle.sceneRepository.invalidateScenes(
                        def.propertyCode,
                        (Collection) org.slf4j.helpers.c_2.q0(def.sceneId));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setActivityContent builds the screen, so the content is
        // created under it.
        setTheme(R.style.AppTheme);
        MainActivityDelegate delegate = getMainDelegate();
        AppLogger.verbose(delegate.logger, "w", OnCreateLogMessage.INSTANCE);
        delegate.composeScreen.setActivityContent();
        // A saved flag of true forces initialized, so the intent is not handled a second time
        // after re-creation. Otherwise the delegate's current value decides whether handleIntent
        // runs.
        if (savedInstanceState != null && savedInstanceState.getBoolean("extras_cleared_out", false)) {
            delegate.initialized = true;
        }
        boolean initialized = delegate.initialized;
        Activity activity = delegate.activity;
        if (!initialized) {
            delegate.handleIntent(activity.getIntent());
        }

        delegate.imageLoader.getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainActivityDelegate delegate = getMainDelegate();
        AppLogger.verbose(delegate.logger, "w", OnDestroyLogMessage.INSTANCE);
        AppViewModel model = delegate.appViewModel;

        // The view model's scope is cancelled, the dialogs get a newly created scope, and only
        // then is the lifecycle told that the view was destroyed.
        model.scope.cancel();

        JGODialogs dialogs = model.dialogs;
        dialogs.getClass();
        dialogs.dialogScope = ScopeFactory.create();
        model.lifecycle.onViewDestroyed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        MainActivityDelegate delegate = getMainDelegate();

        OnNewIntentLogMessage callback = new OnNewIntentLogMessage(intent);
        AppLogger logger = delegate.logger;
        AppLogger.verbose(logger, "w", callback);
        // Resetting initialized marks the new intent as not yet handled before handleIntent runs,
        // and setIntent makes later getIntent calls return this intent.
        delegate.initialized = false;
        intent.getData();
        delegate.activity.setIntent(intent);
        delegate.handleIntent(intent);

        // Only accessory-attached and USB-permission intents go on to open an accessory; every
        // other intent stops after handleIntent.
        if (!(Intrinsics.areEqual("android.hardware.usb.action.USB_ACCESSORY_ATTACHED", intent.getAction())
                || Intrinsics.areEqual("com.calreren.cm2.action.USB_PERMISSION", intent.getAction()))) {
            return;
        }

        UsbAccessoryHandler handler = delegate.usbAccessoryHandler;
        // Nothing is opened when the delegate has no USB handler. If the intent has no accessory
        // extra, getParcelableExtra yields null and that null is passed on.
        if (handler != null) {
            UsbAccessory usbAccessory = intent.getParcelableExtra("accessory");
            handler.openAccessory(usbAccessory, "onNewIntent()");
        }
    }

    @Override
    public void onPause() {
        // Pause, start and stop each call super, log, and then forward to the matching
        // AppLifecycle method. Resume follows the same order but does not log.
        super.onPause();
        MainActivityDelegate delegate = getMainDelegate();
        AppLogger.verbose(delegate.logger, "w", OnPauseLogMessage.INSTANCE);
        delegate.appViewModel.lifecycle.onViewPaused();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MainActivityDelegate delegate = getMainDelegate();

        delegate.getClass();
        ActivityInteractor interactor = delegate.activityInteractor;

        interactor.getClass();
        // The result is posted to the interactor instead of being handled here. The two arrays are
        // passed as given, so index i of each pairs a permission with its grant result.
        interactor.permissionResults.post(new ActivityPermissionResult(
                requestCode,
                permissions,
                grantResults));
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivityDelegate delegate = getMainDelegate();
        // Permissions are re-read on every resume, before the lifecycle is told, so changes made
        // while the activity was in the background are picked up first.
        delegate.permissions.refreshPermissions();
        delegate.appViewModel.lifecycle.onViewResumed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        MainActivityDelegate delegate = getMainDelegate();

        OnSaveInstanceStateLogMessage callback = OnSaveInstanceStateLogMessage.INSTANCE;
        AppLogger logger = delegate.logger;
        AppLogger.verbose(logger, "w", callback);

        // Stores initialized under the key that onCreate reads back, so a re-created activity
        // knows whether its intent was already handled.
        outState.putBoolean("extras_cleared_out", delegate.initialized);
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivityDelegate delegate = getMainDelegate();
        AppLogger.verbose(delegate.logger, "w", OnStartLogMessage.INSTANCE);
        delegate.appViewModel.lifecycle.onViewStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        MainActivityDelegate delegate = getMainDelegate();
        AppLogger.verbose(delegate.logger, "w", OnStopLogMessage.INSTANCE);
        delegate.appViewModel.lifecycle.onViewStopped();
    }

    public final void setDelegate(MainActivityDelegate delegate) {
        // Null is rejected by Kotlin's parameter check. The delegate can be replaced at any time,
        // and every later callback uses the newest one.
        Intrinsics.checkNotNullParameter(delegate, "<set-?>");
        this.delegate = delegate;
    }
}
