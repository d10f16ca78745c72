/*
 * Gathers the replicator box bindings by calling applyAttributes once per group of attribute keys,
 * pairing each group with the binding that copies the values into the target's view state. Most
 * groups hold one key. Data and template share ReplicatorChildrenBinding, and the first visible
 * index and offset share ReplicatorScrollBinding.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

object ReplicatorBindings : (AttributeBindingScope) -> Unit {
    override fun invoke(scope: AttributeBindingScope) {
        scope.applyAttributes(
            attributeKeys = arrayOf(JGONodeAttributeKey.REPLICATORBOX_REPLICATION_LAYOUT),
            binding = ReplicatorLayoutBinding
        )
        scope.applyAttributes(
            attributeKeys = arrayOf(JGONodeAttributeKey.REPLICATORBOX_ROWS),
            binding = ReplicatorRowsBinding
        )
        scope.applyAttributes(
            attributeKeys = arrayOf(JGONodeAttributeKey.REPLICATORBOX_COLUMNS),
            binding = ReplicatorColumnsBinding
        )
        scope.applyAttributes(
            attributeKeys = arrayOf(JGONodeAttributeKey.REPLICATORBOX_REPLICATION_SPANS),
            binding = ReplicatorSpansBinding
        )
        // Both keys go to ReplicatorChildrenBinding, which reads the children from the box rather
        // than the value of either key alone.
        scope.applyAttributes(
            attributeKeys = arrayOf(
                JGONodeAttributeKey.REPLICATORBOX_REPLICATION_DATA,
                JGONodeAttributeKey.REPLICATORBOX_REPLICATION_TEMPLATE
            ),
            binding = ReplicatorChildrenBinding
        )
        // Index and offset are paired because ReplicatorScrollBinding passes both to one setScroll
        // call.
        scope.applyAttributes(
            attributeKeys = arrayOf(
                JGONodeAttributeKey.REPLICATORBOX_FIRST_VISIBLE_ITEM_INDEX,
                JGONodeAttributeKey.REPLICATORBOX_FIRST_VISIBLE_ITEM_OFFSET
            ),
            binding = ReplicatorScrollBinding
        )
        // Scroll snap and gap are user-interaction and general box keys rather than replicator
        // keys, yet both bind to list view state here.
        scope.applyAttributes(
            arrayOf(JGONodeAttributeKey.USERINTERACTION_SCROLL_SNAP), ReplicatorScrollSnapBinding
        )
        scope.applyAttributes(
            arrayOf(JGONodeAttributeKey.BOX_GAP), ReplicatorGapBinding
        )
    }
}
