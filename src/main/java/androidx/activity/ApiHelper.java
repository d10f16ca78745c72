/*
 * Static wrappers that forward to framework APIs for text layout, line-break configuration, Wi-Fi
 * network suggestions and back-callback registration. None of the methods holds state, and each
 * passes its arguments straight through, sometimes adding fixed extra arguments.
 */
package androidx.activity;

import android.graphics.text.LineBreakConfig;
import android.net.wifi.WifiManager;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

import java.util.ArrayList;

public abstract class ApiHelper {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // The true argument turns on fallback line spacing, and the null metrics lets BoringLayout
        // allocate a new Metrics object. The result is null when the text cannot be laid out as a
        // single boring line.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2, boolean z2) {
        BoringLayout boringLayout = new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
        return boringLayout;
    }

    public static void removeNetworkSuggestions(WifiManager wifiManager, ArrayList arrayList) {
        // The list is passed unchanged, along with a fixed action argument of 1.
        wifiManager.removeNetworkSuggestions(arrayList, 1);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // Registers at a fixed priority of 1000000. The dispatcher invokes higher-priority
        // callbacks before lower ones, so this callback runs ahead of any registered at default
        // priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
