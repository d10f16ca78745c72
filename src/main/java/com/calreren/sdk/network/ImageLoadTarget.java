/*
 * Bridges a Coil image request to suspended coroutines. On success it resumes one continuation
 * with the drawable's intrinsic size; on error it resumes another continuation with a failed
 * Result.
 */
package com.calreren.sdk.network;

import android.graphics.drawable.Drawable;

import com.calreren.sdk.box.ImageSize;

import coil.target.Target;
import kotlin.Result;
import kotlin.ResultKt;

public final class ImageLoadTarget implements Target {
    
    /**
     * Resumed only from onError, with a failure. successContinuation is resumed only from
     * onSuccess.
     */
    public final kotlinx.coroutines.CancellableContinuation errorContinuation;

    
    public final kotlinx.coroutines.CancellableContinuation successContinuation;

    public ImageLoadTarget(kotlinx.coroutines.CancellableContinuation errorContinuation, kotlinx.coroutines.CancellableContinuation successContinuation) {
        super();
        this.errorContinuation = errorContinuation;
        this.successContinuation = successContinuation;
    }

    @Override
    public void onSuccess(Drawable result) {
        kotlinx.coroutines.CancellableContinuation continuation = this.successContinuation;
        // Android reports -1 as the intrinsic width or height for drawables that have none, and
        // that value is passed into ImageSize unchanged.
        continuation.resumeWith(new ImageSize(result.getIntrinsicWidth(), result.getIntrinsicHeight()));
    }

    @Override
    public void onError(Drawable error) {
        kotlinx.coroutines.CancellableContinuation continuation = this.errorContinuation;
        // The error drawable is ignored. The failure carries only a RuntimeException with a fixed
        // message.
        Object failure = ResultKt.createFailure(new RuntimeException("ImageRequest.Target.onError()"));
        continuation.resumeWith(failure);
    }

    /**
     * Placeholder drawables are not used.
     */
    @Override
    public void onStart(Drawable placeholder) {
    }
}
