/*
 * Attaches a tap detector so that taps are consumed here and not passed on.
 */
package androidx.compose.material.fork

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * @suppress
 */
internal suspend fun blockClicksSuspend(scope: PointerInputScope) {
    // onTap is empty; only the detection matters.
    scope.detectTapGestures(
        
        onTap = {}
    )
}
