package com.calreren.sdk.persistent

/**
 * The Unit argument is ignored. loader.settings is read on each call, so whichever settings object
 * the loader holds at that moment is saved.
 */
internal class SaveSettingsCallback(
    private val loader: JGOPersistentStoreLoader
): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        loader.settings.saveAllSettings()
    }
}
