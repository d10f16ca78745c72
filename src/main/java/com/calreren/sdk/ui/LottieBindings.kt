/*
 * Gives the scope the three Lottie attributes, source, progress and properties, each paired with
 * its own binding object.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

object LottieBindings : (AttributeBindingScope) -> Unit {
    override fun invoke(scope: AttributeBindingScope) {
        scope.applyAttributes(arrayOf(JGONodeAttributeKey.LOTTIE_ANIMATION_SRC), BindingsMap20_1)
        scope.applyAttributes(
            arrayOf(JGONodeAttributeKey.LOTTIE_ANIMATION_PROGRESS), BindingsMap20_2
        )
        scope.applyAttributes(
            arrayOf(JGONodeAttributeKey.LOTTIE_ANIMATION_PROPERTIES), BindingsMap20_3
        )
    }
}
