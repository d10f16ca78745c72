/*
 * Themes an activity's status and navigation bars and converts dp to pixels. Each bar is handled
 * on its own. From API M for the status bar and from O_MR1 for the navigation bar, the light-bar
 * flag is set or cleared in the decor view's system UI visibility. On older levels the bar's
 * background color is set instead: transparent for LIGHT and half-alpha black for DARK.
 */
package com.calreren.sdk.android;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.ui.SystemBarTheme;
import com.calreren.sdk.util.NamedColors;

import kotlin.NoWhenBranchMatchedException;

public final class AndroidDisplayUtils {

    public static void applySystemBarThemes(
            JGOMainActivity activity,
            SystemBarTheme statusBarTheme,
            SystemBarTheme navigationBarTheme) {

        // Read once and used for both bars, so one device can take the flag path for one bar and
        // the color path for the other.
        int sdkInt = Build.VERSION.SDK_INT;
        // Stays 0, fully transparent, when the older navigation path sees LIGHT, since that case
        // assigns nothing.
        int navigationBarColor = 0;

        //
        // status bar
        //
        if (sdkInt >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int visibility;
            switch (statusBarTheme) {
                // LIGHT => light icons
                case LIGHT:
                    // Only this bit changes; other visibility flags already on the decor view are
                    // kept.
                    visibility = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    break;
                // DARK => dark icons
                case DARK:
                    visibility = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    break;
                default:
                    // Reached only by a constant other than LIGHT or DARK; a null theme fails
                    // earlier, at the switch, with NullPointerException.
                    throw new NoWhenBranchMatchedException();
            }
            decorView.setSystemUiVisibility(visibility);
        } else {
            Window window = activity.getWindow();
            int statusBarColor;
            switch (statusBarTheme) {
                case LIGHT:
                    statusBarColor = 0;
                    break;
                // DARK = half transparent background behind the icons
                case DARK:
                    statusBarColor = com.ibm.icu.impl.s_2.Y1(NamedColors.BLACK.withAlpha(0.5));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            window.setStatusBarColor(statusBarColor);
        }

        //
        // nav bar
        //
        if (sdkInt >= Build.VERSION_CODES.O_MR1) {
            // Visibility is read again here, so the status bar flag written above is kept when the
            // navigation flag changes.
            View decorView = activity.getWindow().getDecorView();
            int visibility;
            switch (navigationBarTheme) {
                // LIGHT => light icons
                case LIGHT:
                    visibility = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    break;
                // DARK => dark icons
                case DARK:
                    visibility = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            decorView.setSystemUiVisibility(visibility);
        } else {
            Window window = activity.getWindow();
            switch (navigationBarTheme) {
                case LIGHT:
                    break;
                // DARK = half transparent background behind the icons
                case DARK:
                    navigationBarColor = com.ibm.icu.impl.s_2.Y1(NamedColors.BLACK.withAlpha(0.5));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            window.setNavigationBarColor(navigationBarColor);
        }
    }

    /**
     * applyDimension multiplies dp by the display density, so 16 dp at density 2.0 gives 32.0
     * before s_2.E1 yields the int; a null dp throws on floatValue.
     */
    public static int dpToPx(Integer dp, Context context) {
        return com.ibm.icu.impl.s_2.E1(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(),
                context.getResources().getDisplayMetrics()));
    }
}
