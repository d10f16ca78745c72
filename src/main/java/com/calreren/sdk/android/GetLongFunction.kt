/*
 * Wraps SharedPreferences.getLong as a function value that returns the stored long for the key, or
 * the given default when the key is absent.
 */
package com.calreren.sdk.android

import android.content.SharedPreferences

internal object GetLongFunction : (SharedPreferences, String, Long) -> Long {
    override fun invoke(p1: SharedPreferences, p2: String, p3: Long): Long {
        return p1.getLong(p2, p3)
    }
}
