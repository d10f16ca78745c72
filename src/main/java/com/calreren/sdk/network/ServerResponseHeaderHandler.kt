/*
 * Applies server response headers to local state in a fixed order: the debug flag, a
 * minimum-version check that may queue a force-upgrade action, a reset key that is stored and
 * dispatched through the queue's lock when it sorts after the stored key, and a patron id written
 * to the settings database. compareVersions supplies the version ordering used by the upgrade
 * check.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.infra.AndroidPlatform
import com.calreren.sdk.persistent.JGOSettingKey
import com.calreren.sdk.persistent.JGOSettingsRepository
import com.calreren.sdk.persistent.StringValue
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.box.params.SceneDataImpl

/** Compares dot-separated versions component by component, numerically where both are numbers. */
internal fun compareVersions(a: String, b: String): Int {
    val pa = a.split('.')
    val pb = b.split('.')
    for (i in 0 until maxOf(pa.size, pb.size)) {
        // A missing trailing component counts as "0", so "1.2" and "1.2.0" compare equal.
        val x = pa.getOrElse(i) { "0" }
        val y = pb.getOrElse(i) { "0" }
        val xi = x.toIntOrNull()
        val yi = y.toIntOrNull()
        // For example, "1.10" against "1.9" compares 10 with 9 and is positive, while "1.2a"
        // against "1.10" falls back to string order, where "2a" sorts after "10".
        val c = if (xi != null && yi != null) xi.compareTo(yi) else x.compareTo(y)
        if (c != 0) return c
    }
    return 0
}

internal class ServerResponseHeaderHandler(private val queue: JGONetworkQueue) : (Map<String, String>) -> Unit {
    override fun invoke(headers: Map<String, String>) {
        // A header that is absent, or any value other than "true" in any letter case, turns server
        // debugging off.
        val serverDebugEnabled = headers["x-calreren-debug"]?.toBoolean() ?: false
        queue.settingsStore.serverDebugEnabled = serverDebugEnabled
        headers["x-calreren-minimum-android-version"]?.let { requiredVersion ->
            val forceUpgradeScene = JGOSceneId.fromStringOrNull(headers["x-calreren-force-upgrade-scene"])
            val actualVersion = (queue.platform as AndroidPlatform).version
            // Versions are compared dot-separated component by component, numerically where both
            // components are numbers. An empty sdkVersion never
            // triggers an upgrade.
            if (actualVersion.isNotEmpty() && compareVersions(requiredVersion, actualVersion) > 0) {
                if (forceUpgradeScene == null) {
                    // force upgrade is required but no scene was provided
                    queue.logger.debug("JGONetworkQueue", null, ForceUpgradeNoSceneMessage)
                    // This leaves only the version block, so the reset and patron id headers are
                    // still handled.
                    return@let
                }

                queue.logger.debug("JGONetworkQueue", null, ForceUpgradeLog(requiredVersion, forceUpgradeScene))
                queue.settingsStore.serverMinimumVersion = requiredVersion

                queue.run {
                    val currentScene = config.statusSource.currentRootScene
                    // The current root scene is rebuilt as scene data from its template id and
                    // content, so it can be checked against the desired force-upgrade scene.
                    val currentParams = currentScene?.let { SceneDataImpl(currentScene.templateId, it.content, null, null) }
                    val desiredParams = SceneDataImpl(forceUpgradeScene, null, null, null)
                    if (currentParams != null && currentParams.isEquivalentTo(desiredParams)) {
                        // it's already set - don't spam the ui
                        return@let
                    }

                    // The required flag is set before the force-upgrade action is enqueued.
                    config.store.serverForceUpgradeRequired = true
                    config.settings.enqueue(ForceUpgradeAction(config, desiredParams))
                }
            }
        }
        val newServerReset = headers["x-calreren-reset"]
        if (!newServerReset.isNullOrEmpty()) {
            val settings = queue.settingsStore
            settings.touchSettings()
            val oldServerReset = settings.serverResetKey
            // Reset keys compare as plain strings, so a new key is accepted when no key is stored
            // or it sorts after the stored one, for example "b" after "a".
            if (oldServerReset.isNullOrEmpty() || oldServerReset < newServerReset) {
                queue.reporter.logInfo(JGOReportEventType.INFO, "reset from server: $newServerReset")

                // The new key is stored before it is dispatched, so the same header on later
                // responses does not trigger another reset.
                settings.serverResetKey = newServerReset

                queue.lock.dispatch(newServerReset)
            }
        }

        headers["x-calreren-patron-id"]?.let { patronId ->
            if (patronId.isNotEmpty()) {
                val sqlSettings = queue.settingsStore
                // Holding the settings store's monitor makes the database write and the in-memory
                // field update one step for any other code that locks the same object.
                synchronized(sqlSettings) {
                    JGOSettingsRepository.writeSetting(
                        sqlSettings.database(),
                        JGOSettingKey.SERVER_PATRON_ID,
                        StringValue(patronId),
                    )
                    sqlSettings.serverPatronId = patronId
                }
            }
        }
    }
}
