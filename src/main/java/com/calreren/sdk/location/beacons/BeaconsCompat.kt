package com.calreren.sdk.location.beacons

import com.calreren.sdk.infra.AppPermissions
import com.calreren.sdk.infra.ExtensionServices
import com.calreren.sdk.infra.JGOAccessLevel
import com.calreren.sdk.infra.JGOAppPermission
import com.calreren.sdk.network.FencesDownloader
import com.calreren.sdk.network.RequestHeaders
import com.calreren.sdk.network.models.JGOBeacon
import com.calreren.sdk.network.models.JGOFencesModel
import com.calreren.sdk.persistent.BeaconStore
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.persistent.SdkUtils
import com.calreren.sdk.property.PropertyCode
import com.calreren.sdk.util.PropertyChanges

// The names JGOBeaconsExtension gives the services and stores it uses, which stand elsewhere
// under other names.

/** The beacon store (ExtensionServices.beaconStore). */
internal val ExtensionServices.beaconRepository: BeaconRepository get() = beaconStore

/** The executor the beacon trigger runs its requests on. */
internal val ExtensionServices.scope get() = taskExecutor

/** The request headers, where per-request header suppliers are added. */
internal val ExtensionServices.lifecycle: RequestHeaders get() = requestHeaders

/** The header suppliers asked on every request. */
@Suppress("UNCHECKED_CAST")
internal val RequestHeaders.oneShotHeaders: MutableList<() -> Map<String, Any?>>
    get() = headerProviders as MutableList<() -> Map<String, Any?>>

/** The session: a log out dispatches to its account observers. */
internal val ExtensionServices.session get() = events

/** Dispatched on log out (and on any other change of the accounts). */
internal val com.calreren.sdk.infra.SessionManager.loggedOut get() = accounts

/** The app's permission state. */
internal val ExtensionServices.permissions: AppPermissions get() = appPermissions

/** Each permission change as (permission, access level). */
@Suppress("UNCHECKED_CAST")
internal val AppPermissions.changes: PropertyChanges<Pair<JGOAppPermission, JGOAccessLevel>>
    get() = permissionChangeEvents as PropertyChanges<Pair<JGOAppPermission, JGOAccessLevel>>

/** The current access level of [permission]. */
internal fun AppPermissions.accessLevel(permission: JGOAppPermission): JGOAccessLevel = getAccessLevel(permission)

/** The fences download, whose responses carry the beacons. */
internal val ExtensionServices.fences: FencesDownloader get() = fencesDownloader

/** Each downloaded fences model. */
@Suppress("UNCHECKED_CAST")
internal val FencesDownloader.updates: PropertyChanges<JGOFencesModel>
    get() = responseBuffer as PropertyChanges<JGOFencesModel>

/** The last valid location fix, or null. */
internal val JGOSettingsRepository.validLocation get() = getValidLocation()

/** The keys stored for [propertyCode]. */
@Suppress("UNCHECKED_CAST")
internal fun BeaconStore.keys(propertyCode: PropertyCode): List<String> = listKeys(propertyCode) as List<String>

/** Removes one status entry. */
internal fun SdkUtils.remove(key: String) = removeKey(key)

/** Removes every status entry. */
internal fun SdkUtils.clearAll() = clearStore()

/** The beacon id's text (uuid-major-minor). */
internal val BeaconId.identifier: String get() = value

/** What a beacon carries beyond its identifier: position, fence id, label, trigger and ttl. */
internal val JGOBeacon.payload: List<Any?> get() = listOf(position, fenceId, label, trigger, ttl)
