/*
 * Casts any value to Scene2, giving null for anything else, null included.
 */
package com.calreren.sdk.box

object SceneNodeCast : (Any?) -> Scene2? {
    override fun invoke(o: Any?) = o as? Scene2
}
