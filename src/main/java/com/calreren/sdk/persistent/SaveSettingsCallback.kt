package com.calreren.sdk.persistent

/**
 * The Unit argument is ignored. Registered on the fence manager's change notifier
 * (JGOPersistentStoreLoader): each change writes the loader's current fences to storage.
 */
internal class SaveSettingsCallback(
    private val loader: JGOPersistentStoreLoader
): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        loader.geofences.saveFences()
    }
}
