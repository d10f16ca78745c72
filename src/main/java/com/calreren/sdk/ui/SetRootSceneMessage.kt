/*
 * Builds the setRootScene text from the stored scene, tray size and edge on each call, with nulls
 * printed as "null".
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.Scene2

internal class SetRootSceneMessage(
  private val newScene: Scene2,
  private val traySize: Float?,
  private val newEdge: JGOTray.Edge?,
) : () -> String {
  override fun invoke() = "setRootScene($newScene, $traySize, $newEdge)"
}
