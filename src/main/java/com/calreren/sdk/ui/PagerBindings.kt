/*
 * Registers the pager view's bindings on the scope: the current page index, the transition and the
 * loop flag each map one attribute key to their own binding.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

internal object PagerBindings : (AttributeBindingScope) -> Unit {
    override fun invoke(scope: AttributeBindingScope) {
        scope.apply {
            applyAttributes(
                JGONodeAttributeKey.PAGERBOX_CURRENT_PAGE_INDEX,
                binding = PagerCurrentPageBinding
            )
            applyAttributes(
                JGONodeAttributeKey.PAGERBOX_TRANSITION,
                binding = PagerTransitionBinding
            )
            applyAttributes(
                JGONodeAttributeKey.BOX_LOOP,
                binding = PagerLoopBinding
            )
        }


    }
}
