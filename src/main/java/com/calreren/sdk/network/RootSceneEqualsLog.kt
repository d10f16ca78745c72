/*
 * Function object that returns a fixed message saying a scene matches the root scene, so uri and
 * nav-data are checked next.
 */
package com.calreren.sdk.network

internal object RootSceneEqualsLog : () -> String {
    override fun invoke(): String {
        return "......EQUALS TO ROOT_SCENE > check uri & nav-data now"
    }
}
