/*
 * Wraps SharedPreferences.getInt as a function value that returns the stored int for the key, or
 * the given default when the key is absent.
 */
package com.calreren.sdk.android

import android.content.SharedPreferences

internal object GetIntFunction : (SharedPreferences, String, Int) -> Int {
    override fun invoke(p1: SharedPreferences, p2: String, p3: Int): Int {
        return p1.getInt(p2, p3)
    }
}
