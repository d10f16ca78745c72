package com.calreren.sdk.actiondata

object JGOADPlayAudio {
    /**
     * Declaration order sets each ordinal: AUDIO_FILE_NAME is 0, PLAY_COUNT is 1.
     */
    enum class Parameters {
        AUDIO_FILE_NAME,
        PLAY_COUNT
    }
}
