/*
 * Tears down a scene by detaching its root box.
 */
package com.calreren.sdk.box

internal suspend fun destroyScene(scene: Scene2) {
    scene.rootBox.detach()
}
