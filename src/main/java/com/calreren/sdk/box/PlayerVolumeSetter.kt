/*
 * Mutes the scene's audio player on false and restores full volume on true, holding the lock that
 * the detach handler uses when it releases the pool.
 */
package com.calreren.sdk.box

internal class PlayerVolumeSetter(
    private val player: SceneAudioPlayer,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val lock = player.lock
        lock.lock()
        try {
            player.soundPool?.apply {
                setVolume(if (enabled) 1.0f else 0.0f)
            }
        } finally {
            lock.unlock()
        }
    }
}
