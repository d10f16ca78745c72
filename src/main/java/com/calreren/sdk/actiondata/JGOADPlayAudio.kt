/*
 * Plays an audio file for the current page's scene. perform reads the filename parameter and
 * resolves it through the eager file cache, falling back to the assets resolver. It stops with a
 * log entry if the name or the resolved file is blank. It then finds the scene's player monitor in
 * the script runner, creates a sound player under the monitor's lock if none exists, and plays the
 * file the requested number of times. toString renders both parameters for logs.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.infra.AndroidSoundPool
import com.calreren.sdk.infra.SoundPlayer
import com.calreren.sdk.network.JGOEagerFileCache
import com.calreren.sdk.network.asInt
import com.calreren.sdk.network.asString

class JGOADPlayAudio(val params: ActionParams) : Action {
    override suspend fun perform(context: ActionContext) {
        val filename = params.createItemForEnum(JGOADPlayAudio.Parameters.AUDIO_FILE_NAME).asString()
        if (filename.isNullOrBlank()) {
            context.logger.warn("JGOADPlayAudio", throwable = null, message = ::playAudioMissingFileMessage)
            return
        }
        val scene = params.box.page.audiosKey

        // Assets are consulted only when the cache returns null, so a blank non-null cache result
        // is not retried and ends at the blank check below.
        val audioFile = context.eagerFileCache.fetchFile(filename, com.calreren.sdk.network.Scope.AUDIO)
            ?: context.assets.resolveUri(filename, com.calreren.sdk.network.Scope.AUDIO)

        if (audioFile.isNullOrBlank()) {
            context.logger.info(
                "JGOADPlayAudio",
                throwable = null,
                message = { playAudioNotFoundMessage(filename) }
            )
            return
        }

        // A missing count (asInt returning null) defaults to 1; a count of 0 skips playback, and
        // toString shows any negative count as loop.
        val playCount = params.createItemForEnum(JGOADPlayAudio.Parameters.PLAY_COUNT).asInt() ?: 1
        // With no monitor registered under this scene key, nothing plays and nothing is logged.
        context.scriptRunner.players[scene]?.let { monitor ->
            if (playCount != 0) {
                val lock = monitor.lock
                // Create the scene's player lazily, muted when sound is off
                lock.lock()
                try {
                    // A released monitor never gets a new player, and an existing player is
                    // reused, so one player serves each scene.
                    if (!monitor.isReleased && monitor.player == null) {
                        val player = SoundPlayer(monitor.soundPoolFactory as AndroidSoundPool)
                        // Volume is fixed from the sound settings only when the player is created.
                        player.setVolume(if (monitor.soundSettings.isEnabled()) 1.0f else 0.0f)
                        monitor.player = player
                    }
                } finally {
                    lock.unlock()
                }
                // The player is read again under the lock and null-checked, so nothing plays if it
                // is still unset.
                lock.lock()
                try {
                    monitor.player?.play(playCount, audioFile)
                } finally {
                    lock.unlock()
                }
            }
        }
    }

    override fun toString(): String {
        return "PLAY_AUDIO>filename=${params.createItemForEnum(JGOADPlayAudio.Parameters.AUDIO_FILE_NAME).asString()}," +
                "playCount=${(params.createItemForEnum(JGOADPlayAudio.Parameters.PLAY_COUNT).asInt() ?: 1).takeIf { it >= 0 } ?: "loop"}"
    }

    enum class Parameters {
        AUDIO_FILE_NAME,
        PLAY_COUNT
    }

    companion object
}
