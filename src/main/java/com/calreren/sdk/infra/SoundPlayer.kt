/*
 * Plays named sound samples through one SoundPool of up to 16 simultaneous streams on the music
 * stream. Sample ids are cached by name, so each name is loaded at most once. The load-complete
 * listener forwards sample ids to an Observable, letting play start a sample once it finishes
 * loading. Started stream ids are recorded so that setVolume reaches every one.
 */
package com.calreren.sdk.infra

import android.media.AudioManager
import android.media.SoundPool
import com.calreren.sdk.util.Observable
import com.calreren.sdk.util.observeUntil

class SoundPlayer(
    private val factory: AndroidSoundPool,
) {
    private val lock = Observable()
    internal val soundPool: SoundPool

    /** The shared pool (LifecycleCallbacks pauses and resumes its streams with the views). */
    internal val player: SoundPool get() = soundPool
    private val soundIds = mutableMapOf<String, Int>()
    internal val streamIds = mutableListOf<Int>()
    private var volume: Float = 1f

    init {
        val soundPool = SoundPool(16, AudioManager.STREAM_MUSIC, 0)
        soundPool.setOnLoadCompleteListener { _, sampleId, _ -> lock.dispatch(sampleId) }
        this.soundPool = soundPool
    }

    fun play(loops: Int, name: String) {
        val sound = this.soundPool
        val soundId = this.soundIds.getOrPut(name) {
            val url = if (name.startsWith("file:")) {
                name.removePrefix("file://").removePrefix("file:")
            } else {
                null
            }

            @Suppress("NewApi")
            val result = sound.load(url ?: name, 1)
            result
        }

        if (!playLoaded(soundId, loops)) {
            // The sample is still loading; play it once loading completes.
            this.lock.observeUntil { loadedId ->
                loadedId == soundId && playLoaded(soundId, loops)
            }
        }
    }

    fun playLoaded(soundId: Int, loops: Int): Boolean {
        // -1 loops forever; loops 3 gives repeat 2, three plays; loops 0 or 1 plays once.
        val repeat = if (loops < 0) {
            -1
        } else {
            maxOf(loops - 1, 0)
        }

        val volume = this.volume
        val streamId = this.soundPool.play(soundId, volume, volume, 0, repeat, 1f)
        // SoundPool returns 0 when playback fails, such as before loading completes.
        if (streamId == 0) {
            return false
        }

        this.streamIds += streamId
        return true
    }

    fun setVolume(v: Float) {
        this.volume = v
        val sound = this.soundPool
        for (listenerId in this.streamIds) {
            sound.setVolume(listenerId, v, v)
        }
    }
}
