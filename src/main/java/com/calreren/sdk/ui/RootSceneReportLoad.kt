/*
 * Function object that calls reportLoadTime(true) on its stored scene when invoked.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.Scene2

internal class RootSceneReportLoad(
  private val scene: Scene2,
) : () -> Unit {
  override fun invoke() = scene.reportLoadTime(true)
}
