package com.calreren.sdk.box

import com.calreren.sdk.monitor.VariableMonitor

abstract class JGOAudio(
    private val player: AudioPlayer,
    monitor: VariableMonitor,
) {
    init {
        // Push the current audio state to the player whenever the setting changes
        monitor.addListener {
            // Every monitored variable change reaches this listener; only audioEnabled is
            // forwarded.
            if (it.variableName == "audioEnabled") {
                player.setAudioEnabled(isAudioEnabled())
            }
        }
    }

    abstract fun isAudioEnabled(): Boolean
}
