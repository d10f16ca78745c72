/*
 * Bridges an androidx font provider request to a suspended coroutine: the provider calls back on
 * success or failure, and each path resumes the stored continuation, with the descriptor and query
 * kept for the error message.
 */
package com.calreren.sdk.assets;

import android.graphics.Typeface;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;

public final class TypefaceLoadCallback extends androidx.core.provider.FontsContractCompat.FontRequestCallback {
    public final JGOFontDescriptor descriptor;
    public final String query;
    public final kotlin.coroutines.Continuation continuation;
    public final AndroidFontLoader owner;

    public TypefaceLoadCallback(kotlin.coroutines.Continuation continuation, AndroidFontLoader owner, JGOFontDescriptor descriptor, String query) {
        this.continuation = continuation;
        this.owner = owner;
        this.descriptor = descriptor;
        this.query = query;
    }

    @Override
    public final void onTypefaceRequestFailed(int errorCode) {
        JGOFontDescriptor fontDescriptor = descriptor;
        // Error code 1: remember that this font could not be found
        if (errorCode == 1) {
            // An empty Optional stored under the descriptor in the owner's pendingLoads records
            // the miss; other codes only fail the continuation.
            ConcurrentHashMap map = owner.pendingLoads;
            map.put(fontDescriptor, Optional.ofNullable(null));
        }
        continuation.resumeWith(kotlin.b_2.a(new RuntimeException("Error " + errorCode + " loading font " + fontDescriptor + " querying '" + query + '\'')));
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        ua.l_2.M(typeface, "typeface");
        // The retrieved typeface is passed to resumeWith as is.
        continuation.resumeWith(typeface);
    }
}
