/*
 * Decodes the row's stored JSON text into a JGOSceneModel with the shared JsonSerialization
 * instance; malformed JSON makes decodeFromString throw.
 */
package com.calreren.sdk.persistent

import com.calreren.sdk.network.models.JGOSceneModel
import com.calreren.sdk.parsers.JsonSerialization

internal class SceneModelLoader(
    private val row: SceneRow
) {
    suspend operator fun invoke(): JGOSceneModel =
        JsonSerialization.json.decodeFromString(JGOSceneModel.serializer(), row.json)
}
