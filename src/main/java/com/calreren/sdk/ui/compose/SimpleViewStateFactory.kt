/*
 * Builds a new SimpleViewState from each JGOAnnulusViewModel passed to invoke.
 */
package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOAnnulusViewModel

internal object SimpleViewStateFactory : (JGOAnnulusViewModel) -> SimpleViewState {
    override fun invoke(model: JGOAnnulusViewModel) = SimpleViewState(model)
}
