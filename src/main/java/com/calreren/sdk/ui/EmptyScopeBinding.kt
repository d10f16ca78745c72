/*
 * A scope function whose invocation registers nothing and returns immediately.
 */
package com.calreren.sdk.ui

/**
 * Binds no attributes.
 */
internal object EmptyScopeBinding : (AttributeBindingScope) -> Unit {
    override fun invoke(recv: AttributeBindingScope): Unit = Unit
}
