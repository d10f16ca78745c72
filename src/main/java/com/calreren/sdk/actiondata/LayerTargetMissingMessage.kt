/*
 * Supplies fixed log text for a layer action whose target box is null.
 */
package com.calreren.sdk.actiondata

internal object LayerTargetMissingMessage : () -> String by {
    "Target box is null"
}
