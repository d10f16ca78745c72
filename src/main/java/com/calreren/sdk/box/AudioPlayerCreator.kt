/*
 * Builds a SceneAudioPlayer for a scene from shared audio services and stores it in the monitor's
 * map under that scene. The stop and detach handlers later look it up there by the same scene key.
 */
package com.calreren.sdk.box

import com.calreren.sdk.infra.LifecycleEvents
import com.calreren.sdk.infra.SoundPoolFactory
import com.calreren.sdk.util.ThreadPool

internal class AudioPlayerCreator(
    private val monitor: SceneAudioMonitor,
    private val lifecycleEvents: LifecycleEvents,
    private val audio: AudioController,
    private val soundPoolFactory: SoundPoolFactory,
    private val threads: ThreadPool,
) : (Scene2) -> Unit {
    override fun invoke(scene: Scene2) {
        monitor.monitors[scene] = SceneAudioPlayer(
            lifecycleEvents,
            audio,
            soundPoolFactory,
            threads,
            scene.disposables,
        )
    }
}
