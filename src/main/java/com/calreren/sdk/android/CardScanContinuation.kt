// ContinuationImpl and DebugMetadata are internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calreren.sdk.android

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    sourceFile = "JGOAndroidScanners.kt",
    lineNumbers = [56],
    methodName = "cardScan",
    className = "com.calreren.sdk.android.JGOAndroidScanners"
)
/**
 * Holds the state of a suspended cardScan call. invokeSuspend re-enters cardScan with this object,
 * so result and label must be set before that call.
 */
internal final class CardScanContinuation(
    internal val scanner: ActivityScanner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    internal var result: Result<Any?> = Result.success(null)
    internal var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the state machine that it is being resumed.
        label = label or Int.MIN_VALUE
        return (scanner::scanCard as suspend (Regex?) -> String).startCoroutineUninterceptedOrReturn(null, this)
    }
}
