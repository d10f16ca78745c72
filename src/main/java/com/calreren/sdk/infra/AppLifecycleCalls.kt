package com.calreren.sdk.infra

import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.SceneGlobals
import com.calreren.sdk.box.VariableBox2
import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.persistent.PersistentValues
import com.calreren.sdk.network.CalrerenNetworkQueue
import com.calreren.sdk.network.FencesDownloader
import com.calreren.sdk.persistent.JGOPersistentStoreLoader
import com.calreren.sdk.persistent.JGOSettingsDatabase
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.property.AppConfig
import com.calreren.sdk.ui.LoaderTag
import com.calreren.sdk.ui.MessageQueue
import com.calreren.sdk.ui.TrayController
import com.calreren.sdk.util.BitmapUtils
import com.calreren.sdk.util.Cancellable
import com.calreren.sdk.util.Observable

// The names AppLifecycle and AppPermissions call for members their classes have under other
// names; each hands on to the member named in its body.

internal val AndroidPlatform.sdkVersion: String get() = version

internal fun DeviceUuidProvider.deviceUuid(): String = getDeviceId()

/** The short device id (last six characters of the UUID). */
internal fun DeviceUuidProvider.deviceToken(): String = getShortId()

internal val AppConfig.isCalrerenPlayer: Boolean get() = isSwitchable

internal fun MessageQueue.show(message: String): Cancellable = enqueue(message)

/** The loader message currently shown, if any. */
internal var MessageQueue.message: LoaderTag?
    get() = current
    set(value) { current = value }

internal fun TrayController.clear() = destroy()

internal fun JGOLaunchUriHandler.reset() = clearState()

internal fun SceneRoot.clear() = destroyRootScene()

internal fun Scene2.dismiss() = destroy()

@Suppress("UNCHECKED_CAST")
internal var SceneGlobals.values: Map<Any?, Any?>
    get() = variables as Map<Any?, Any?>
    set(value) { variables = value }

internal fun FencesDownloader.download() = startFetchingFencesIfNeeded()

internal fun JGOPersistentStoreLoader.load() = loadFences()

internal var JGOSettingsRepository.pushTokenSetting: String?
    get() = pushToken
    set(value) { pushToken = value }

internal var JGOSettingsRepository.sessionKeySetting: String?
    get() = sessionKey
    set(value) { sessionKey = value }

internal fun JGOSettingsRepository.writer(): JGOSettingsDatabase = store()

internal fun JGOSettingsRepository.setPromptedPushPermission() = markPushPermissionPrompted()

internal fun JGOSettingsRepository.setPromptedLocationPermission() = markLocationPermissionPrompted()

/** The Bluetooth prompt flag is kept in promptedStorageUnused. */
internal var JGOSettingsRepository.promptedBluetoothPermission: Boolean
    get() = promptedStorageUnused
    set(value) { promptedStorageUnused = value }

/** Dispatches [data] to the observers, for callers that call the Observable itself. */
internal operator fun Observable.invoke(data: Any?) = dispatch(data)

/** The network queue's server-reset signal. */
internal val CalrerenNetworkQueue.signal: Observable get() = lock

/** An observer of a signal, as AppLifecycle writes it. */
fun interface JGOSignalHandler<T> {
    fun onSignal(data: T)
}

@Suppress("UNCHECKED_CAST")
internal fun <T> Observable.observe(handler: JGOSignalHandler<T>): Cancellable =
    BitmapUtils.observe(this) { data: Any? -> handler.onSignal(data as T) }

/** The store of values kept for variables no scene uses any more; reset clears it with the rest. */
internal val VariableRepository.cache: PersistentValues get() = persistentStore

/**
 * Marks the variables the given scenes hold as pending, so the variable monitor fetches them again
 * (under the property now active).
 */
internal fun VariableRepository.markDirtyScenes(scenes: Set<Scene2?>) {
    for (scene in scenes) {
        scene?.variables?.values?.forEach { (it as VariableBox2).monitor.updatePending = true }
    }
}
