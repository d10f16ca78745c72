package k0

import androidx.compose.ui.unit.Constraints

/** Constraints getters under the names lowered SDK code uses. */
object a_2 {
    /** The maximum height, px. */
    @JvmStatic
    fun g(constraints: Constraints): Int = constraints.maxHeight

    /** The maximum width, px. */
    @JvmStatic
    fun h(constraints: Constraints): Int = constraints.maxWidth
}
