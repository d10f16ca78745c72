/*
 * Disposes the held Coil request when invoked, whether or not a throwable is passed.
 */
package com.calreren.sdk.network

import coil.request.Disposable

internal class PreloadDisposer(
    private val disposable: Disposable
) : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {
        disposable.dispose()
    }
}
