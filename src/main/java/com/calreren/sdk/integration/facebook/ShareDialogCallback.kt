package com.calreren.sdk.integration.facebook

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The share dialog's callback in JGOAndroidFacebookExtension.doShareFacebook: any outcome (shared,
 * cancelled or failed) resumes the suspended share once; the outcome itself is not reported.
 */
internal class ShareDialogCallback(private val continuation: Continuation<Unit>) : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) = continuation.resume(Unit)

    override fun onCancel() = continuation.resume(Unit)

    override fun onError(error: FacebookException) = continuation.resume(Unit)
}
