/*
 * Binds the foreground color key to the loading view's color handler.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

internal val BindingsMap18: AttributeBindingScope.() -> Unit = {
  applyAttributes(arrayOf(JGONodeAttributeKey.BOX_FG_COLOR), BindingsMap18_1)
}
