/*
 * Hosts the main activity's Compose UI and feeds measured screen geometry back into the app view
 * model. setActivityContent installs a ComposeView that runs SetActivityContentLayout.
 * access$content draws a full-size white BoxWithConstraints and delegates its body, with the
 * AppViewState, to BoxWithConstraintsContent. rootLayoutSideEffects turns constraints and window
 * insets into dp values stored in appViewModel.rootLayoutSpec; navBarScrim paints a bar over the
 * navigation area, drawerContent shows the tray, and monitorSystemTheme reacts to night mode. Both
 * rootLayoutSideEffects and navBarScrim write display.viewportScale from the current density, and
 * each composable re-registers itself so recomposition reruns it with the same arguments.
 */
package com.calreren.sdk.android.ui.compose;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.ChangedFlags;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.calreren.sdk.android.ActivityContext;
import com.calreren.sdk.android.AndroidDisplay;
import com.calreren.sdk.android.notifications.NotificationsHandler;
import com.calreren.sdk.android.ui.JGODialogRenderer;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.ScreenMetricsBox;
import com.calreren.sdk.infra.ActivityInteractor;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.ui.AppViewModel;
import com.calreren.sdk.ui.JGOTraySceneViewModel;
import com.calreren.sdk.ui.SystemBarTheme;
import com.calreren.sdk.ui.compose.ComposeLayerHelpers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class JGOMainComposeLayout {

    public static final JGOMainComposeLayoutCompanion Companion = new JGOMainComposeLayoutCompanion();
    public final JGOMainActivity activity;
    public final AppViewModel appViewModel;
    public final ActivityContext autofill;
    public final ActivityInteractor activityInteractor;
    public final NotificationsHandler firebaseMessaging;
    public final AppLogger logger;
    public final AndroidDisplay display;
    public final coil.ImageLoader coilImageLoader;
    /**
     * When true the layout draws behind the navigation bar: its height is not subtracted from the
     * layout height, and it is reported as the bottom inset.
     */
    public final boolean extendsIntoNavBar;
    public final JGODialogRenderer dialogPresenter;

    public JGOMainComposeLayout(
            JGOMainActivity activity,
            AppViewModel appViewModel,
            ActivityContext autofill,
            ActivityInteractor activityInteractor,
            NotificationsHandler firebaseMessaging,
            AppLogger logger,
            AndroidDisplay display,
            coil.ImageLoader coilImageLoader,
            boolean extendsIntoNavBar,
            JGODialogRenderer layoutOptions) {
        ua.l_2.M(activity, "activity");
        ua.l_2.M(appViewModel, "appViewModel");
        ua.l_2.M(autofill, "autofill");
        ua.l_2.M(activityInteractor, "activityInteractor");
        ua.l_2.M(firebaseMessaging, "firebaseMessaging");
        ua.l_2.M(logger, "logger");
        ua.l_2.M(display, "display");
        ua.l_2.M(coilImageLoader, "coilImageLoader");
        this.activity = activity;
        this.appViewModel = appViewModel;
        this.autofill = autofill;
        this.activityInteractor = activityInteractor;
        this.firebaseMessaging = firebaseMessaging;
        this.logger = logger;
        this.display = display;
        this.coilImageLoader = coilImageLoader;
        this.extendsIntoNavBar = extendsIntoNavBar;
        this.dialogPresenter = layoutOptions;
    }

    public static final void access$content(
            JGOMainComposeLayout layout, AppViewState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1739805706);
        BoxWithConstraintsKt.BoxWithConstraints(LoweredUi.backgroundArgb(SizeKt.fillMaxSize(Modifier.Companion, 1f), 0xFFFFFFFF), null, false,
                (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1854557664, true, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxWithConstraintsScope, androidx.compose.runtime.Composer, Integer, Unit>) (scope, c, ch) -> {
                    BoxWithConstraintsContentKt.BoxWithConstraintsContent(layout, scope, state, c, 0);
                    return Unit.INSTANCE;
                }, composerImpl, 54), composerImpl, 3072, 6);
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // The registered lambda reruns this method with the same layout and state, OR-ing 1 into
        // the flags so the rerun is forced to recompose.
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { access$content(layout, state, c, ChangedFlags.update(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public final void drawerContent(JGOTraySceneViewModel tray, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-262777792);
        int dirty = changed;
        // Bits 14 carry the tray argument's change state; when the caller left them unset, the
        // tray is compared with its last value, giving 4 for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(tray) ? 4 : 2) | changed;
        }

        // Skips only when the tray is known unchanged without the force bit and the composer
        // allows skipping; e.g. changed 0 with the same tray gives dirty 2, which skips.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Separate replaceable group keys keep the empty and tray branches from reusing each
            // other's slots when the tray switches between null and non-null.
            if (tray == null) {
                // Empty box when there is no tray scene
                composerImpl.startReplaceableGroup(-86161137);
                BoxKt.Box(Modifier.Companion, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-86161110);
                ComposeLayerHelpers.INSTANCE.NodeContent(tray.rootBox, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            }
        }

        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { drawerContent(tray, c, ChangedFlags.update(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public final void monitorSystemTheme(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1705483992);
        // uiMode & UI_MODE_NIGHT_MASK
        int nightMode = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).uiMode & 48;
        SystemBarTheme theme;
        // A masked value of 16 maps to LIGHT and 32 maps to DARK; any other value leaves the theme
        // null.
        if (nightMode != 16) {
            if (nightMode != 32) {
                theme = null;
            } else {
                theme = SystemBarTheme.DARK;
            }
        } else {
            theme = SystemBarTheme.LIGHT;
        }

        // Keyed on theme, so the effect restarts only when the mapped theme changes, including
        // changes to or from null.
        EffectsKt.LaunchedEffect(theme, ApplySystemBarThemeKt.applySystemBarThemeEffect(this, theme), composerImpl, 0);
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { monitorSystemTheme(c, ChangedFlags.update(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public final void navBarScrim(androidx.compose.foundation.layout.BoxScope boxScope, SystemBarTheme navigationBarTheme,
            androidx.compose.runtime.Composer composer, int changed) {
        ua.l_2.M(boxScope, "<this>");
        ua.l_2.M(navigationBarTheme, "navigationBarTheme");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1699293148);
        composerImpl.startReplaceableGroup(1224540958);
        androidx.compose.ui.unit.Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        // Composition side effect keeping display.viewportScale in step with the current density;
        // rootLayoutSideEffects writes the same field.
        this.display.viewportScale = density.getDensity();
        // No scrim height while the soft keyboard is shown
        float scrimHeight = WindowInsets_androidKt.isImeVisible(WindowInsets.Companion, composerImpl, 6) ? 0.0F
                : WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImpl, 6).getBottom(density) / density.getDensity();
        composerImpl.endReplaceableGroup();
        // Full-width box aligned to the bottom. Example: a bottom system bar inset of 126 px at
        // density 3 gives a 42 dp tall scrim.
        Modifier modifier = boxScope.align(LoweredUi.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1f), scrimHeight),
                Alignment.Companion.getBottomCenter());
        int color;
        // LIGHT paints opaque white and DARK paints opaque black; any other value throws.
        switch (navigationBarTheme) {
            case LIGHT:
                color = 0xFFFFFFFF;
                break;
            case DARK:
                color = 0xFF000000;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        BoxKt.Box(LoweredUi.backgroundArgb(modifier, color), composerImpl, 0);
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { navBarScrim(boxScope, navigationBarTheme, c, ChangedFlags.update(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Runs on every composition and writes dp metrics derived from the constraints and window
     * insets into rootLayoutSpec.
     */
    public final void rootLayoutSideEffects(long constraints, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1441471117);
        androidx.compose.ui.unit.Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        this.display.viewportScale = density.getDensity();
        composerImpl.startReplaceableGroup(-703433277);
        float navBarHeight;
        // As in navBarScrim, the navigation bar height counts as zero while the keyboard is
        // visible.
        if (WindowInsets_androidKt.isImeVisible(WindowInsets.Companion, composerImpl, 6)) {
            navBarHeight = 0.0F;
        } else {
            navBarHeight = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImpl, 6).getBottom(density) / density.getDensity();
        }
        composerImpl.endReplaceableGroup();
        // Constraint sizes are in pixels; dividing by density gives dp, e.g. a 2400 px maximum
        // height at density 3 is 800 dp.
        float width = LoweredUi.maxWidthOf(constraints) / density.getDensity();
        float maxHeight = LoweredUi.maxHeightOf(constraints) / density.getDensity();
        composerImpl.startReplaceableGroup(-1466917860);
        WindowInsets ime = WindowInsets_androidKt.getIme(WindowInsets.Companion, composerImpl, 6);
        composerImpl.endReplaceableGroup();
        // Height left above the keyboard: with a 900 px IME bottom inset at density 3, 800 dp
        // drops to 500 dp.
        float availableHeight = maxHeight - ime.getBottom(density) / density.getDensity();
        boolean extendsIntoNavBar = this.extendsIntoNavBar;
        // Example: 800 dp available with a 48 dp navigation bar gives 752 dp when not extending
        // into it and 800 dp when extending.
        float height = availableHeight - (extendsIntoNavBar ? 0.0F : navBarHeight);
        AppViewModel appViewModel = this.appViewModel;
        ScreenMetricsBox metrics = appViewModel.rootLayoutSpec;
        metrics.width.setValue(width, true, true);
        metrics.height.setValue(height, true, true);
        // isLandscape may already have been flipped by AppViewState.setRoot to match the
        // orientation lock. Example: 1280 px at density 2 is 640 dp, which is below 1024, so it is
        // not wide even in landscape.
        Boolean wideMode = coil.a_2.E(metrics.isLandscape.getValue()) && width >= 1024.0F;
        metrics.isWideMode.setValue(wideMode, true, true);

        WindowInsets safeInsets = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImpl, 6);
        // Insets are read as left-to-right, so left and right stay the physical sides even under a
        // right-to-left locale.
        LayoutDirection direction = LayoutDirection.Ltr;
        float insetLeft = safeInsets.getLeft(density, direction) / density.getDensity();
        float insetTop = safeInsets.getTop(density) / density.getDensity();
        float insetRight = safeInsets.getRight(density, direction) / density.getDensity();
        // The bottom inset is only reported when the layout draws behind the navigation bar
        if (!extendsIntoNavBar) {
            navBarHeight = 0.0F;
        }
        ScreenMetricsBox insets = appViewModel.rootLayoutSpec;
        // The top system bar inset is reported both as the status bar height and as insetTop.
        insets.statusBarHeight.setValue(insetTop, true, true);
        insets.insetTop.setValue(insetTop, true, true);
        insets.insetLeft.setValue(insetLeft, true, true);
        insets.insetRight.setValue(insetRight, true, true);
        insets.insetBottom.setValue(navBarHeight, true, true);
        // True only when the layout extends into a non-zero navigation bar while the keyboard is
        // hidden.
        Boolean hasBottomInset = navBarHeight > 0.0F;
        insets.hasBottomInset.setValue(hasBottomInset, true, true);
        Boolean keyboardVisible = WindowInsets_androidKt.isImeVisible(WindowInsets.Companion, composerImpl, 6);
        insets.softKeyboardVisible.setValue(keyboardVisible, true, true);
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { rootLayoutSideEffects(constraints, c, ChangedFlags.update(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Reuses a ComposeView that is already the first child of the content frame, replacing its content.
     * Otherwise it creates and installs a new one.
     */
    public final void setActivityContent() {
        AppLogger.verbose(this.logger, "JGOMainComposeLayout", SetActivityContentMessage.INSTANCE);
        kotlin.jvm.functions.Function2 content = ComposableLambdaKt.composableLambdaInstance(2145059355, true,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit>) (c, ch) -> {
                    SetActivityContentLayoutKt.SetActivityContentLayout(this, c, 0);
                    return Unit.INSTANCE;
                });
        // ComponentActivity's default layout params for setContent
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        JGOMainActivity activity = this.activity;
        // Only the first child of the content frame is checked; any other view there is replaced
        // by setContentView below.
        View existingChild = ((ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (existingChild instanceof ComposeView) {
            existingView = (ComposeView)existingChild;
        } else {
            existingView = null;
        }

        if (existingView != null) {
            // Clearing the parent context lets the view compose without a parent composition, on
            // both the reuse and new-view paths.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = activity.getWindow().getDecorView();
            // ComposeView looks up these owners from the view tree; each is set on the decor view
            // only when absent, so owners already installed are kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, activity);
            }

            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, activity);
            }

            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, activity);
            }

            activity.setContentView(composeView, layoutParams);
        }
    }
}
