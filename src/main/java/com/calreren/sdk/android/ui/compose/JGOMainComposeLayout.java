package com.calreren.sdk.android.ui.compose;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.n0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.m1_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.layout.b0_2;
import androidx.compose.ui.platform.j0_2;
import androidx.compose.ui.platform.y0_2;
import androidx.compose.ui.platform.z0_2;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.g0_2;

import com.ibm.icu.impl.s_2;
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
import com.calreren.sdk.ui.compose.BoxComposables;

import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.e0_2;

/**
 * Builds the activity's compose content. It also writes window size, insets and keyboard state
 * into appViewModel.screenMetrics while composing.
 */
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
    public final boolean extendsIntoNavBar;
    public final JGODialogRenderer dialogPresenter;

    /**
     * Every argument except extendsIntoNavBar and layoutOptions is checked for null.
     */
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
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.b0(1739805706);
        va.f_2 ignored = androidx.compose.runtime.q_2.a;
        androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.g_2.e(n0_2.b(androidx.compose.ui.k_2.c),
                androidx.compose.ui.graphics.q_2.b), null, false,
                e0_2.p(composerImpl, 1854557664, new JGOMainComposeLayout$content$1(layout, state)), composerImpl, 3072, 6);
        m1_2 recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            recomposeScope.d = new JGOMainComposeLayout$content$2(layout, state, changed);
        }
    }

    public final void drawerContent(JGOTraySceneViewModel tray, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.b0(-262777792);
        int dirty = changed;
        // When the caller leaves the tray bits of changed at zero, they are filled with 4 or 2
        // from the composer's answer for tray.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(tray) ? 4 : 2) | changed;
        }

        // Example: dirty 2 gives 2 and may skip if the composer allows it. Dirty 4 gives 0 and
        // always composes.
        if ((dirty & 11) == 2 && composerImpl.B()) {
            composerImpl.U();
        } else {
            va.f_2 ignored = androidx.compose.runtime.q_2.a;
            if (tray == null) {
                // Empty box when there is no tray scene
                composerImpl.a0(-86161137);
                composerImpl.a0(733328855);
                androidx.compose.ui.k_2 modifier = androidx.compose.ui.k_2.c;
                b0_2 measurePolicy = androidx.compose.foundation.layout.n_2.c(androidx.appcompat.widget.q_2.d, false, composerImpl);
                composerImpl.a0(-1323940314);
                int compositeKeyHash = s_2.j0(composerImpl);
                PersistentCompositionLocalMap localMap = composerImpl.o();
                androidx.compose.ui.node.h_2.F.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.g_2.b;
                androidx.compose.runtime.internal.b_2 skippableUpdate = androidx.compose.ui.layout.o_2.k(modifier);
                if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                    s_2.H0();
                    throw null;
                }

                composerImpl.d0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.n0();
                }

                e0_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f);
                e0_2.m0(composerImpl, localMap, androidx.compose.ui.node.g_2.e);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.g_2.i;
                if (composerImpl.M || !ua.l_2.C(composerImpl.E(), compositeKeyHash)) {
                    android.support.v4.media.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }

                skippableUpdate.invoke(new t1_2(composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.a0(2058660585);
                composerImpl.t(false);
                android.support.v4.media.b_2.z(composerImpl, true, false, false, false);
            } else {
                composerImpl.a0(-86161110);
                // When a tray scene is present, its root box is rendered directly.
                BoxComposables.renderBox(tray.rootBox, composerImpl, 0);
                composerImpl.t(false);
            }
        }

        m1_2 recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            recomposeScope.d = new JGOMainComposeLayout$drawerContent$2(this, tray, changed);
        }
    }

    public final void monitorSystemTheme(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.b0(1705483992);
        va.f_2 ignored = androidx.compose.runtime.q_2.a;
        // uiMode & UI_MODE_NIGHT_MASK
        int nightMode = ((Configuration) composerImpl.l(j0_2.a)).uiMode & 48;
        SystemBarTheme theme;
        // 16 is UI_MODE_NIGHT_NO and 32 is UI_MODE_NIGHT_YES. An undefined night mode leaves theme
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

        y_2.d(theme, new JGOMainComposeLayout$monitorSystemTheme$1(this, theme, null), composerImpl);
        m1_2 recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            recomposeScope.d = new JGOMainComposeLayout$monitorSystemTheme$2(this, changed);
        }
    }

    public final void navBarScrim(androidx.compose.foundation.layout.BoxScope boxScope, SystemBarTheme navigationBarTheme,
            androidx.compose.runtime.Composer composer, int changed) {
        ua.l_2.M(boxScope, "<this>");
        ua.l_2.M(navigationBarTheme, "navigationBarTheme");
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.b0(-1699293148);
        va.f_2 ignored = androidx.compose.runtime.q_2.a;
        composerImpl.a0(1224540958);
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.l(z0_2.e);
        // Rewritten on every composition, so the display always holds the current density.
        this.display.viewportScale = density.getDensity();
        // No scrim height while the soft keyboard is shown
        float scrimHeight = androidx.compose.foundation.layout.i_2.n(composerImpl) ? 0.0F
                : density.F(androidx.compose.foundation.layout.i_2.l(composerImpl).a().d);
        composerImpl.t(false);
        androidx.compose.ui.n_2 modifier = boxScope.align(n0_2.f(n0_2.c(androidx.compose.ui.k_2.c), scrimHeight),
                androidx.appcompat.widget.q_2.k);
        long color;
        // The scrim color follows the navigation bar theme. Any other value throws.
        switch (navigationBarTheme) {
            case LIGHT:
                color = androidx.compose.ui.graphics.q_2.b;
                break;
            case DARK:
                color = androidx.compose.ui.graphics.q_2.c;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        androidx.compose.foundation.layout.n_2.a(androidx.compose.foundation.g_2.e(modifier, color), composerImpl, 0);
        m1_2 recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            recomposeScope.d = new JGOMainComposeLayout$navBarScrim$1(this, boxScope, navigationBarTheme, changed);
        }
    }

    public final void rootLayoutSideEffects(long constraints, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.b0(-1441471117);
        va.f_2 ignored = androidx.compose.runtime.q_2.a;
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.l(z0_2.e);
        // Same density bookkeeping as navBarScrim, repeated here so metrics stay current even
        // without a scrim.
        this.display.viewportScale = density.getDensity();
        composerImpl.a0(-703433277);
        float navBarHeight;
        // While the keyboard is shown, the navigation bar height counts as 0.
        if (androidx.compose.foundation.layout.i_2.n(composerImpl)) {
            navBarHeight = 0.0F;
        } else {
            navBarHeight = density.F(androidx.compose.foundation.layout.i_2.l(composerImpl).a().d);
        }
        composerImpl.t(false);
        float width = density.F(k0.a_2.h(constraints));
        float maxHeight = density.F(k0.a_2.g(constraints));
        composerImpl.a0(-1466917860);
        WeakHashMap insetsCache = androidx.compose.foundation.layout.u0_2.u;
        androidx.compose.foundation.layout.u0_2 windowInsets = t0_2.c(composerImpl);
        composerImpl.t(false);
        // Example: maxHeight 800, inset 24 and navBarHeight 48 give a height of 728. With
        // extendsIntoNavBar the height is 776.
        float availableHeight = maxHeight - density.F(windowInsets.c.a().d);
        boolean extendsIntoNavBar = this.extendsIntoNavBar;
        float height = availableHeight - (extendsIntoNavBar ? 0.0F : navBarHeight);
        AppViewModel appViewModel = this.appViewModel;
        ScreenMetricsBox metrics = appViewModel.rootLayoutSpec;
        // All metrics are rewritten on every composition of this function, not only when they
        // change.
        metrics.width.setValue(width, true, true);
        metrics.height.setValue(height, true, true);
        // Wide mode needs landscape and a width of at least 1024. Example: landscape at 1280 is
        // wide, while portrait at 1280 or landscape at 900 is not.
        Boolean wideMode = coil.a_2.E(metrics.isLandscape.getValue()) && width >= 1024.0F;
        metrics.isWideMode.setValue(wideMode, true, true);

        androidx.compose.foundation.layout.a_2 safeInsets = androidx.compose.foundation.layout.i_2.l(composerImpl);
        // Left and right insets are resolved as left-to-right even in right-to-left locales.
        LayoutDirection direction = LayoutDirection.Ltr;
        float insetLeft = density.F(safeInsets.b(density, direction));
        float insetTop = density.F(androidx.compose.foundation.layout.i_2.l(composerImpl).a().b);
        float insetRight = density.F(androidx.compose.foundation.layout.i_2.l(composerImpl).c(density, direction));
        // The bottom inset is only reported when the layout draws behind the navigation bar
        if (!extendsIntoNavBar) {
            navBarHeight = 0.0F;
        }
        ScreenMetricsBox insets = appViewModel.rootLayoutSpec;
        // The status bar height and the top inset always carry the same value.
        insets.statusBarHeight.setValue(insetTop, true, true);
        insets.insetTop.setValue(insetTop, true, true);
        insets.insetLeft.setValue(insetLeft, true, true);
        insets.insetRight.setValue(insetRight, true, true);
        insets.insetBottom.setValue(navBarHeight, true, true);
        // True only when extendsIntoNavBar is set, the keyboard is hidden and the bar has a
        // height.
        Boolean hasBottomInset = navBarHeight > 0.0F;
        insets.hasBottomInset.setValue(hasBottomInset, true, true);
        Boolean keyboardVisible = androidx.compose.foundation.layout.i_2.n(composerImpl);
        insets.softKeyboardVisible.setValue(keyboardVisible, true, true);
        m1_2 recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            recomposeScope.d = new JGOMainComposeLayout$rootLayoutSideEffects$2(this, constraints, changed);
        }
    }

    /**
     * Reuses a y0_2 that is already the first child of the content frame, replacing its content.
     * Otherwise it creates and installs a new one.
     */
    public final void setActivityContent() {
        AppLogger.verbose(this.logger, "JGOMainComposeLayout", JGOMainComposeLayout$setActivityContent$1.INSTANCE);
        androidx.compose.runtime.internal.b_2 content = e0_2.q(2145059355, new JGOMainComposeLayout$setActivityContent$2(this), true);
        ViewGroup.LayoutParams layoutParams = a.a_2.a;
        JGOMainActivity activity = this.activity;
        View existingChild = ((ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        y0_2 existingView;
        if (existingChild instanceof y0_2) {
            existingView = (y0_2)existingChild;
        } else {
            existingView = null;
        }

        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            y0_2 composeView = new y0_2(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = activity.getWindow().getDecorView();
            // Each of the three pairs fills in the activity only when the lookup on the decor view
            // returns null, so values already set are kept.
            if (g0_2.d(decorView) == null) {
                g0_2.g(decorView, activity);
            }

            if (g0_2.e(decorView) == null) {
                g0_2.h(decorView, activity);
            }

            if (androidx.savedstate.a_2.a(decorView) == null) {
                androidx.savedstate.a_2.b(decorView, activity);
            }

            // setContentView runs only on this path. The reuse path leaves the view hierarchy
            // untouched.
            activity.setContentView(composeView, a.a_2.a);
        }
    }
}
