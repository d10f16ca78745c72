/*
 * Routes each observed value by the kind fixed at construction. Kind 0 turns a logged message into
 * a Bugsnag error report, and any other kind acts as a one-shot completion that fires at most once
 * per owner. The untyped owner, holder and handler fields are cast to different types in each
 * branch, so they must match the kind passed in. A mismatch fails with ClassCastException only
 * when observe runs.
 */
package com.calreren.app

import com.bugsnag.android.Severity
import com.bugsnag.android.Client
import com.calreren.sdk.android.JGOApplication
import com.calreren.sdk.infra.JGOADShowMessage
import com.calreren.sdk.infra.JGOLogger
import com.calreren.sdk.property.JGOProperty
import com.calreren.sdk.util.Cancellable
import com.calreren.sdk.util.Observer
import db.LayerComposables
import kotlin.jvm.internal.Ref

class DispatchingObserver(
    val owner: Any,
    val kind: Int,
    val holder: Any,
    val handler: Any,
) : Observer<Any?> {
    override fun observe(data: Any?) {
        when (kind) {
            0 -> {
                val message = data as JGOADShowMessage
                // Logger severities map one step down onto Bugsnag's scale, and CONTENT messages
                // return without being reported.
                val level = when (message.level) {
                    JGOLogger.ReportedError.Severity.DEBUG -> Severity.INFO
                    JGOLogger.ReportedError.Severity.ERROR -> Severity.WARNING
                    JGOLogger.ReportedError.Severity.FATAL -> Severity.ERROR
                    JGOLogger.ReportedError.Severity.CONTENT -> return
                }
                (owner as Client).notify(
                    message.error,
                    ErrorReportCallback(
                        level,
                        holder as JGOProperty,
                        handler as JGOApplication
                    )
                )
            }
            else -> {
                val once = owner as LayerComposables
                // Only the first notification gets through: cancel the pending task, then pass the data on
                if (LayerComposables.stateUpdater.compareAndSet(once, 0, 1)) {
                    @Suppress("UNCHECKED_CAST")
                    (holder as Ref.ObjectRef<Cancellable?>).element?.cancel()
                    @Suppress("UNCHECKED_CAST")
                    (handler as (Any?) -> Unit).invoke(data)
                }
            }
        }
    }
}
