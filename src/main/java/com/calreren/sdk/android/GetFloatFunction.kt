/*
 * Wraps SharedPreferences.getFloat as a function value that returns the stored float for the key,
 * or the given default when the key is absent.
 */
package com.calreren.sdk.android

import android.content.SharedPreferences

internal object GetFloatFunction : (SharedPreferences, String, Float) -> Float {
    override fun invoke(p1: SharedPreferences, p2: String, p3: Float): Float {
        return p1.getFloat(p2, p3)
    }
}
