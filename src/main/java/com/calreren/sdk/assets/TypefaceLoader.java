/*
 * Wraps one already loaded Typeface for the Compose font interface it implements: h and d both
 * return that same instance, whatever context or font they receive.
 */
package com.calreren.sdk.assets;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceLoader implements androidx.compose.ui.text.font.c_2 {

    public final Typeface typeface;

    public TypefaceLoader(Typeface typeface) {
        ua.l_2.M(typeface, "typeface");
        this.typeface = typeface;
    }

    @Override
    public final Object h() {
        return typeface;
    }

    @Override
    public final Typeface d(Context context, androidx.compose.ui.text.font.d_2 font) {
        ua.l_2.M(context, "context");
        return typeface;
    }
}
