/*
 * Supplies a message counting the variables being updated for a url, built when invoked.
 */
package com.calreren.sdk.network

import app.serialization.ValueModel

internal class UpdatingVariablesLog(private val vars: Map<String, ValueModel>, private val url: String) : () -> String {
    override fun invoke() = "Updating ${vars.size} variables ($url)"
}
