/*
 * Waits for taps in the given pointer scope and runs onClose on each tap detected.
 */
package androidx.compose.material.fork

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * @suppress
 */
internal suspend fun scrimDismissDrawerSuspend(scope: PointerInputScope, onClose: () -> Unit) {
    scope.detectTapGestures(
        onTap = ScrimDismissDrawerLambda(onClose)
    )
}
