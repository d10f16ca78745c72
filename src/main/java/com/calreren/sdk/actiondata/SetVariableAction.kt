/*
 * Declares the two variable scopes, SCENE and ENV, with an empty companion.
 */
package com.calreren.sdk.actiondata

internal enum class JsVariableScope {
    SCENE, ENV;

    companion object
}
