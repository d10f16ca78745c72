package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** graphicsLayer in the form lowered SDK code calls it; only the rotation it sets is taken. */
object a0_2 {
    /** modifier.graphicsLayer(rotationZ = rotationZ); the other layer properties keep their defaults. */
    @JvmStatic
    fun p(modifier: Modifier, translation: Float, rotationZ: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(rotationZ = rotationZ)

    /** bitmap.asImageBitmap(), for Java callers (the zoomable image's tile sources). */
    @JvmStatic
    fun i(bitmap: android.graphics.Bitmap): ImageBitmap = bitmap.asImageBitmap()
}
