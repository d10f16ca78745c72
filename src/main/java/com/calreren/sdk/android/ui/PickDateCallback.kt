/*
 * Resumes the suspended caller with the UTC calendar date of the given milliseconds; a null result
 * throws at the !! instead of resuming.
 */
package com.calreren.sdk.android.ui

import com.calreren.sdk.box.toLocalDateTime
import com.calreren.sdk.util.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PickDateCallback(
    private val cont: CancellableContinuation<Any?>
) : (Long?) -> Unit {
    override fun invoke(result: Long?) {
        val millis = result!!
        cont.resume(Duration(millis).toLocalDateTime(kotlinx.datetime.TimeZone.UTC).date)
    }
}
