/*
 * Detaches a scene from every url it observes. For each url left with no scenes, it drops that
 * url's entries from both of the monitor's maps. Both maps are changed under urlLock, and
 * scenesLock is taken inside it for urlScenes.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.Scene2 as UiNode

internal class SceneRemovalHandler(private val monitor: EventSourceMonitor) : (UiNode) -> Unit {
    override fun invoke(scene: UiNode) {
        monitor.urlLock.lock()
        try {
            // Urls are gathered first and removed after the loop, so sceneUrls is not modified
            // while it is being iterated. For example, if the scene is alone in url A and shares
            // url B with another scene, only A is removed.
            val urls = LinkedHashSet<String>()
            @Suppress("UNCHECKED_CAST")
            for ((url, scenes) in monitor.sceneUrls as Map<String, MutableSet<UiNode>>) {
                if (scenes.remove(scene) && scenes.isEmpty()) {
                    urls.add(url)
                }
            }
            for (url in urls) {
                monitor.sceneUrls.remove(url)
                monitor.scenesLock.lock()
                try {
                    monitor.urlScenes.remove(url)?.let { com.ibm.icu.impl.s_2.s(it, "No more observers") }
                } finally {
                    monitor.scenesLock.unlock()
                }
            }
        } finally {
            monitor.urlLock.unlock()
        }
    }
}
