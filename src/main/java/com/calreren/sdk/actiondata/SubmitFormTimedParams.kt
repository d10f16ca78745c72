/*
 * Builds timed box parameters on each call. The box is the Box resolved from attribute 0, or else
 * the action's own box, kept only if it is a FormSubmitBox. Attribute 1 is read as whole seconds,
 * so 5 gives five seconds.
 */
package com.calreren.sdk.actiondata

import com.google.android.gms.wearable.internal.f_2
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.FormSubmitBox
import com.calreren.sdk.network.asInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class SubmitFormTimedParams(
    private val params: ActionParams,
) : () -> TimedBoxParams? {
    override fun invoke(): TimedBoxParams = TimedBoxParams(
        (params.attribute(0).resolve(f_2.d) as Box? ?: params.box) as? FormSubmitBox,
        params.attribute(1).asInt()?.toDuration(DurationUnit.SECONDS),
    )
}
