/*
 * Pairs an already loaded typeface, through a TypefaceLoader, with a resource id and a c0_2
 * weight; b returns the id and a the weight given to the constructor.
 */
package com.calreren.sdk.assets;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.c0_2;

public final class WeightedTypefaceFont extends androidx.compose.ui.text.font.d_2 {

    public final c0_2 weight;
    public final int resourceId;

    public WeightedTypefaceFont(int resourceId, c0_2 weight, Typeface typeface) {
        super(new TypefaceLoader(typeface), ua.l_2.b(weight, resourceId));
        ua.l_2.M(weight, "weight");
        ua.l_2.M(typeface, "typeface");
        this.resourceId = resourceId;
        this.weight = weight;
    }

    @Override
    public final int b() {
        return resourceId;
    }

    @Override
    public final c0_2 a() {
        return weight;
    }

}
