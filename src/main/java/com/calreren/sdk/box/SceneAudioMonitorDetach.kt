/*
 * Removes a scene's audio player from the monitor and releases its sound pool while holding the
 * player's lock.
 */
package com.calreren.sdk.box

internal class SceneAudioMonitorDetach(
    private val monitor: SceneAudioMonitor,
) : (Scene2) -> Unit {

    override fun invoke(scene: Scene2) {
        (monitor.monitors.remove(scene) as SceneAudioPlayer?)?.also { player ->
            val lock = player.lock
            lock.lock()
            try {
                player.playing = true
                player.soundPool?.apply { soundPool.release() }
                // Once this reference is null, the volume and stop handlers skip this player.
                player.soundPool = null
            } finally {
                lock.unlock()
            }
        }
    }
}
