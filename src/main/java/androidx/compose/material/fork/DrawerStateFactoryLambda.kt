/*
 * Builds a fresh DrawerState from the initial value and confirm callback captured at construction,
 * once per invoke.
 */
package androidx.compose.material.fork

import androidx.compose.material.DrawerValue

/**
 * @suppress
 */
internal class DrawerStateFactoryLambda(
    private val initialValue: DrawerValue,
    private val confirmStateChange: (DrawerValue) -> Boolean,
) : () -> DrawerState {

    override fun invoke() = DrawerState(initialValue, confirmStateChange)
}
