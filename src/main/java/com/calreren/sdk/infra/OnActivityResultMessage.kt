/*
 * Builds, on invoke, a text of the result, its extras' keys (or null) and the interactor's
 * pendingJob.
 */
package com.calreren.sdk.infra

import androidx.activity.result.ActivityResult

internal class OnActivityResultMessage(
    val value: ActivityResult,
    val interactor: JGOAndroidActivityInteractor
) : () -> String {
    override fun invoke(): String =
        "onActivityResult($value), extras=${value.data?.extras?.keySet()?.toHashSet()}, action=${interactor.pendingJob}"
}
