/*
 * Binds the included scene instance key to the include box handler BindingsMap2_1.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

internal val BindingsMap2: AttributeBindingScope.() -> Unit = {
  applyAttributes(arrayOf(JGONodeAttributeKey.BOX_INCLUDED_SCENE_INSTANCE), BindingsMap2_1)
}
