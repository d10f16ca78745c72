package com.calreren.sdk.ui.compose

import androidx.compose.animation.core.v0_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.calreren.sdk.ui.Applier

/**
 * Disposable effect for a view model; the returned result is bound to that view model.
 */
class RememberViewStateEffect(private val viewModel: Applier) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The scope argument is unused; the result depends only on the captured view model.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = v0_2(viewModel, 11)
}
