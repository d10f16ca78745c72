/*
 * Finds a view's LifecycleOwner by walking its context and, through each ContextWrapper, the chain
 * of base contexts.
 */
package com.calreren.sdk.android.ui.view

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner

// The context followed by the chain of its base contexts.
private fun Context.all(): Sequence<Context> = sequence {
    yield(this@all)
    if (this@all is ContextWrapper) {
        yieldAll(this@all.baseContext.all())
    }
}

internal val View.lifecycleOwner: LifecycleOwner
    get() {
        // The view's own context is checked first; first() throws NoSuchElementException when no
        // context in the chain is a LifecycleOwner.
        val result = context.all().mapNotNull { it as? LifecycleOwner }.first()
        return result
    }
