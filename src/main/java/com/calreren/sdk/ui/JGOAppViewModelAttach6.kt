/*
 * Deletes all WebView web storage and every cookie, and ignores its Unit argument. Cookies are
 * removed without a completion callback, and flush then writes the emptied cookie store to
 * persistent storage.
 */
package com.calreren.sdk.ui

import android.webkit.CookieManager
import android.webkit.WebStorage
import com.calreren.sdk.android.ui.compose.AppViewState

internal class JGOAppViewModelAttach6(
    private val view: AppViewState,
) : (Unit) -> Unit
{
    override fun invoke(it: Unit)
    {
        val webStorage = WebStorage.getInstance()
        webStorage.deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }
}
