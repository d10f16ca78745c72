package com.calreren.sdk.integration.oasis

import app.serialization.ValueModel
import com.calreren.sdk.network.CalrerenNetworkQueue
import com.calreren.sdk.network.models.JGOSubmitModel
import kotlin.time.Duration

/** The Oasis name of JGOOasisTasks.findBeaconInRangeWithTimeout. */
internal suspend fun JGOOasisTasks.findBeaconInRange(address: String, duration: Duration): Boolean =
    findBeaconInRangeWithTimeout(address, duration)

/** A submit answer with the fields the Oasis calls read, typed. */
class OasisSubmitResult(val success: Boolean, val data: Data?) {
    class Data(val errors: List<String>?, val vars: Map<String, ValueModel>?)
}

/** Submits [fields] to the submit endpoint (as a form would) and returns the typed answer. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CalrerenNetworkQueue.submitFields(fields: Map<String, String>): OasisSubmitResult {
    val model = submit(fields) as JGOSubmitModel
    // The submit model keeps the vars' plain values; the Oasis calls read each as a ValueModel.
    val vars = (model.data?.vars as Map<String, Any?>?)?.mapValues { (_, v) -> v as? ValueModel ?: ValueModel(v) }
    val data = model.data?.let { OasisSubmitResult.Data(it.errors as List<String>?, vars) }
    return OasisSubmitResult(model.success, data)
}
