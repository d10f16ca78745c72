package com.ibm.icu.impl;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/**
 * A font request callback whose two outcomes are named w (typeface retrieved) and v (request
 * failed), plus the toArray helpers of Kotlin collections.
 */
public abstract class p_2 extends FontsContractCompat.FontRequestCallback {

    /** The request failed with the given FontsContractCompat reason. */
    public void v(int reason) {
    }

    /** The typeface was retrieved. */
    public void w(Typeface typeface) {
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
        v(reason);
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        w(typeface);
    }

    /** collection.toArray() for a Kotlin collection. */
    public static Object[] H(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** collection.toArray(array) for a Kotlin collection. */
    public static Object[] I(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
