/*
 * Lists the SCENE and ENV variable scopes, which are serialized through VariableScopeSerializer.
 */
package com.calreren.sdk.monitor

import kotlinx.serialization.Serializable
import app.serialization.VariableScopeSerializer

@Serializable(with = VariableScopeSerializer::class)
enum class JGOVariableScope {
    SCENE,
    ENV,
}
