/*
 * Keeps map items whose read flag equals filteringRead, and lets items with no resolvable flag
 * through. The flag comes from the box's read variable for the item's contentId when one exists,
 * and otherwise from the item's own "read" entry.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.box.JGOContentId
import com.calreren.sdk.box.VariableNames
import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.monitor.MonitorEventSink

internal class ReadFilter(
    private val contentReadProvider: MonitorEventSink,
    private val filteringRead: Boolean
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Boolean {
        // Items that are not maps always pass.
        val item = it as? Map<*, *> ?: return true
        val boxContext = (contentReadProvider as com.google.android.exoplayer2.j_2).b as VariableRepository
        // The box's read variable for the content wins over the item's own "read" value
        val contentId = JGOContentId.fromStringOrNull(item["contentId"]?.toString())
        val read = if (contentId != null) {
            val readVariableName = VariableNames.forContentVariable("read", contentId)
            val readVariable = boxContext.lookupVariable(readVariableName)
            if (readVariable != null) {
                // A null result from the variable's default value still falls back to the item's
                // own entry.
                coil.a_2.F(readVariable.defaultValue) ?: coil.a_2.F(item["read"])
            } else {
                coil.a_2.F(item["read"])
            }
        } else {
            coil.a_2.F(item["read"])
        }
        return if (read != null) {
            read == filteringRead
        } else {
            true
        }
    }
}
