/*
 * Wraps SharedPreferences.getString as a function value; when the key is absent it returns the
 * default, which may itself be null.
 */
package com.calreren.sdk.android

import android.content.SharedPreferences

internal object GetStringFunction : (SharedPreferences, String, String?) -> String? {
    override fun invoke(p1: SharedPreferences, p2: String, p3: String?): String? {
        return p1.getString(p2, p3)
    }
}
