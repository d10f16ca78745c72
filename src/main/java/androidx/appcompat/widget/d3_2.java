package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * AppCompat's drawable loader: d() gives the shared instance, f(context, resId) loads a drawable
 * (vector and tinted drawables included) the way AppCompat widgets do.
 */
public final class d3_2 {
    private static final d3_2 INSTANCE = new d3_2();

    private d3_2() {
    }

    public static d3_2 d() {
        return INSTANCE;
    }

    public Drawable f(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
