/*
 * Handles a network reconnect. It drops the downloaded fences, clears the network's fetching flag
 * and then asks it to fetch fences if needed.
 */
package com.calreren.sdk.location.fences

private class NetworkReconnectHandler(private val geofences: JGOGeofences) : (Unit) -> Unit {
    override fun invoke(flow: Unit) {
        geofences.removeDownloadedFences()
        val network = geofences.network
        network.isFetching = false
        network.startFetchingFencesIfNeeded()
    }
}
