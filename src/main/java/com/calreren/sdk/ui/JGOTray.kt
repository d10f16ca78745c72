/*
 * Enumerates the four edges LEFT, TOP, RIGHT and BOTTOM, with an empty companion object.
 */
package com.calreren.sdk.ui

class JGOTray {
  enum class Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    companion object
  }
}
