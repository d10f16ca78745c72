// ContinuationImpl and DebugMetadata are internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calreren.sdk.android

import android.nfc.Tag
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * Ties this state object to the emit method for debugger and stack-trace output.
 */
@DebugMetadata(
    sourceFile = "JGOAndroidScanners.kt",
    lineNumbers = [227, 244],
    methodName = "emit",
    className = "com.calreren.sdk.android.JGOAndroidScanners\$tagScan\$\$inlined\$mapNotNull\$1\$2"
)
internal final class NdefMessageMapperContinuation(internal val mapper: NdefMessageMapper,
        completion: Continuation<Any?>) : ContinuationImpl(completion) {
    internal var savedFirst: Any? = null

    internal var savedSecond: Any? = null

    internal var result: Result<Any?> = Result.success(null)

    internal var label: Int = 0

    /**
     * Keeps the resumed result, then runs emit again with a null tag and this object as its
     * continuation, not a fresh one; the call returns either emit's final value or the
     * coroutine-suspended marker, which is passed straight back to the caller.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the state machine that it is being resumed.
        label = label or Int.MIN_VALUE
        return (mapper::emit as suspend (Tag?) -> Unit).startCoroutineUninterceptedOrReturn(null, this)
    }

}
