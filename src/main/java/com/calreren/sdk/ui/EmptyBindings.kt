package com.calreren.sdk.ui

/**
 * Since it registers no keys, no attribute change ever updates this view.
 */
internal object EmptyBindings : (AttributeBindingScope) -> Unit {
    // This view type has no attributes to bind.
    override fun invoke(scope: AttributeBindingScope) { }
}
