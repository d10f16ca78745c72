package com.calreren.sdk.android.ui.view

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import com.calreren.sdk.infra.SdkDelegateAccess
import kotlinx.coroutines.CoroutineScope

/**
 * The task JGOWebChromeClient.onShowFileChooser launches: the page's file chooser intent is
 * started for its result, and the picked files (null when the user backs out) go to the page's
 * callback. A cancelled task (a newer chooser) also answers null, so the page is never left
 * waiting.
 */
internal fun fileChooserTask(
    params: FileChooserParams,
    callback: ValueCallback<Array<Uri>?>,
): suspend CoroutineScope.() -> Unit = {
    val interactor = SdkDelegateAccess.getDelegate().activityInteractor
    var answered = false
    try {
        val result = interactor.launchForResult { requestCode ->
            interactor.currentActivity?.startActivityForResult(params.createIntent(), requestCode)
        }
        answered = true
        callback.onReceiveValue(FileChooserParams.parseResult(result.resultCode, result.data))
    } finally {
        if (!answered) callback.onReceiveValue(null)
    }
}
