package com.calreren.sdk.infra;

/**
 * Makes the SoundPool players of scene audio and the play_audio action (Kotlin callers also say
 * AndroidSoundPool and JGOAndroidSoundPoolFactory).
 */
public final class SoundPoolFactory {
    public final TimeSource timeSource;
    public final AppLogger logger;

    public SoundPoolFactory(TimeSource timeSource, AppLogger logger) {
        this.timeSource = timeSource;
        this.logger = logger;
    }

    /** A new player with its own SoundPool. */
    public final SoundPlayer create() {
        return new SoundPlayer(this);
    }
}
