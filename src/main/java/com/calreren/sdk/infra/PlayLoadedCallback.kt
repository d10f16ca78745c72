package com.calreren.sdk.infra

internal class PlayLoadedCallback(
    private val factory: JGOAndroidSoundPoolFactory,
    private val soundId: Int,
    private val pool: SoundPlayer,
    private val playCount: Int,
    private val path: String,
    private val loadStart: Long
) : (Int) -> Unit {
    /**
     * Receives the id of whichever sound finished loading and logs elapsed ms, e.g. loadStart
     * 1000, now 1250 gives 250ms.
     */
    override fun invoke(loadedId: Int) {
        factory.logger.verbose("JGOSoundPool") {
            "Loaded '$path' loaded in ${System.currentTimeMillis() - loadStart}ms"
        }
        // Only play when the sound that finished loading is the one requested
        if (loadedId == soundId) {
            pool.playLoaded(soundId, playCount)
        }
    }
}
