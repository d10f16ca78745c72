/*
 * Merges the beacon configs from a fetched fences model into the store under the active property
 * code. Each fetched config is looked up by its label: a missing one is added, one that differs by
 * equals replaces the stored entry, and an equal one is left alone, with each case logged.
 * Afterwards every stored label that was not in the fetched list is removed. When the model's
 * config list is null, both steps are skipped and the store is left untouched.
 */
package com.calreren.sdk.location.beacons

import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.network.models.JGOBeaconConfig
import com.calreren.sdk.network.models.JGOFencesModel

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal class JGOBeaconConfigRepository1(
    private val repository: BeaconConfigRepository
) : Function1<JGOFencesModel, Unit> {
    override fun invoke(model: JGOFencesModel) {
        val list = model.beaconConfigs as List<JGOBeaconConfig>?
        AppLogger.verbose(repository.logger, "JGOBeaconConfigRepository", JGOBeaconConfigRepositoryParseBeacon1(list))
        list?.let {
            // Holds the labels seen in this fetch; the removal pass below keeps only stored
            // entries whose label appears here.
            val labels = mutableSetOf<String>()
            val pm = repository.propertyManager
            val propertyCode = pm.activePropertyCode
            val store = repository.store
            val logger = repository.logger
            it.forEach { new ->
                labels.add(new.label)
                val old = store[propertyCode, new.label]
                // Duplicate labels in the fetched list are handled in order: the first is added,
                // and a later config with the same label but different contents then replaces it.
                if (old == null) {
                    logger.error("JGOBeaconConfigRepository", null, JGOBeaconConfigRepositoryParseBeacon2(new))
                    store.put(pm.activePropertyCode, new.label, new)
                } else if (new != old) {
                    AppLogger.verbose(logger, "JGOBeaconConfigRepository", JGOBeaconConfigRepositoryParseBeacon3(new))
                    store.put(pm.activePropertyCode, new.label, new)
                } else {
                    AppLogger.verbose(logger, "JGOBeaconConfigRepository", JGOBeaconConfigRepositoryParseBeacon4(new))
                }
            }
            // Drop stored configs that are no longer part of the fetched set
            (store.listKeys(propertyCode) as List<String>).forEach { label ->
                if (!labels.contains(label)) store.remove(propertyCode, label)
            }
        }
    }
}
