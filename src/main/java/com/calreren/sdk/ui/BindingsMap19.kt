/*
 * Binds signature settings: the foreground color key to BindingsMap19_1, and both line width keys
 * together to BindingsMap19_2.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

internal val BindingsMap19: AttributeBindingScope.() -> Unit = {
  applyAttributes(arrayOf(JGONodeAttributeKey.BOX_FG_COLOR), BindingsMap19_1)
  applyAttributes(
    arrayOf(JGONodeAttributeKey.SIGNATURE_MIN_LINE_WIDTH, JGONodeAttributeKey.SIGNATURE_MAX_LINE_WIDTH),
    BindingsMap19_2,
  )
}
