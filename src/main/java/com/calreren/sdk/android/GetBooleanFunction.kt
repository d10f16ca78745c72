/*
 * Wraps SharedPreferences.getBoolean as a function value that returns the stored flag for the key,
 * or the given default when the key is absent.
 */
package com.calreren.sdk.android

import android.content.SharedPreferences

internal object GetBooleanFunction :
    (SharedPreferences, String, Boolean) -> Boolean {
    override fun invoke(p1: SharedPreferences, p2: String, p3: Boolean): Boolean {
        return p1.getBoolean(p2, p3)
    }
}
