/*
 * Function object returning the fixed string destroyRootScene() on every call.
 */
package com.calreren.sdk.ui

internal object DestroyRootSceneLambda : () -> String {
  override fun invoke() = "destroyRootScene()"
}
