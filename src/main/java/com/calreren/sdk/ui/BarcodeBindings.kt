/*
 * Hands a barcode view's attributes to two bindings on the scope it is given: the format and data
 * keys go together to one binding, and the box color key goes to another.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

internal object BarcodeBindings : (AttributeBindingScope) -> Unit {
    override fun invoke(scope: AttributeBindingScope) {
        scope.apply {
            applyAttributes(
                JGONodeAttributeKey.BARCODEBOX_FORMAT,
                JGONodeAttributeKey.BARCODEBOX_DATA,
                binding = BarcodeFormatDataBinding
            )
            applyAttributes(
                JGONodeAttributeKey.BOX_COLOR,
                binding = BarcodeColorBinding
            )
        }
    }
}
