package yoga

import com.calreren.yoga.enums.YogaMeasureMode

/** Size reported by a leaf's measure function. */
data class MeasureOutput(val width: Float, val height: Float)

/**
 * Measures a leaf node. A size is NaN when its mode is [YogaMeasureMode.UNDEFINED]; with
 * EXACTLY the node gets that size, with AT_MOST it should fit within it.
 */
fun interface MeasureNode {
    fun measure(
        width: Float,
        widthMode: YogaMeasureMode,
        height: Float,
        heightMode: YogaMeasureMode
    ): MeasureOutput
}
