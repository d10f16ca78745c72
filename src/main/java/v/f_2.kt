package v

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawScope calls in the form lowered SDK code makes them (packed colours, offsets and sizes). */
object f_2 {
    /**
     * drawRect with defaults: colour as Color's packed value, top-left and size packed as two floats
     * (x/width in the high 32 bits); a null style fills. mask marks the defaulted trailing
     * parameters (colour filter and blend mode are always the defaults here).
     */
    @JvmStatic
    fun j(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawRect(
            Color(color.toULong()),
            Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
            Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
            alpha,
            style ?: Fill,
        )
    }
}
