/*
 * Acts as the body of a composed modifier. Each invocation opens a replaceable group, reads the
 * current autofill service and tree, fetches or creates one node, and registers it. It then
 * returns the incoming modifier extended with a layout callback that copies window bounds into the
 * node and a focus callback that requests or cancels autofill.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.cache
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * The first invocation creates an AutofillNode, which recompositions keep, and registers it in the
 * autofill tree. The modifier then keeps the node's bounds and focus in sync with the autofill
 * service.
 */
@OptIn(ExperimentalComposeUiApi::class, InternalComposeApi::class)
internal class AutofillModifier(
    private val autofillTypes: List<AutofillType>,
    private val onFill: (String) -> Unit
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // Must stay balanced with the endReplaceableGroup call at the end of the chain; the fixed
        // key identifies this group among its siblings.
        composer.startReplaceableGroup(-608543469)
        val autofill = composer.consume(LocalAutofill)
        val autofillNode = composer.cache(false) { AutofillNode(autofillTypes = autofillTypes, onFill = onFill) }
        // Runs on every recomposition; keying by node id means the same map entry is overwritten,
        // not duplicated.
        composer.consume(LocalAutofillTree).children[autofillNode.id] = autofillNode
        return composed
            .onGloballyPositioned { coordinates ->
                autofillNode.boundingBox = coordinates.boundsInWindow()
            }
            .onFocusChanged { focusState ->
                if (autofill == null) return@onFocusChanged
                if (focusState.isFocused) {
                    autofill.requestAutofillForNode(autofillNode)
                } else {
                    autofill.cancelAutofillForNode(autofillNode)
                }
            }
            .also {
                composer.endReplaceableGroup()
            }
    }
}
