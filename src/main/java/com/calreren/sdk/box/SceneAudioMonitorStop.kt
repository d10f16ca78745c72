/*
 * Stops every stream the scene's player has recorded, holding the player's lock. Nothing happens
 * for a scene with no player or for a player whose pool was released.
 */
package com.calreren.sdk.box

internal class SceneAudioMonitorStop(
    private val monitor: SceneAudioMonitor,
) : (Scene2) -> Unit {
    override fun invoke(scene: Scene2) {
        (monitor.monitors[scene] as SceneAudioPlayer?)?.also { player ->
            val lock = player.lock
            lock.lock()
            try {
                player.soundPool?.apply {
                    streamIds.forEach {
                        soundPool.stop(it.toInt())
                    }
                    // Emptying the list means a second stop call has no ids to stop again.
                    streamIds.clear()
                }
            } finally {
                lock.unlock()
            }
        }
    }
}
