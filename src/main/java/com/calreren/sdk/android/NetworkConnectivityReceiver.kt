/*
 * Turns each connectivity broadcast into a NetworkInfo2 snapshot: whether an active network
 * exists, its state, the Wi-Fi SSID and the dotted IPv4 address. The snapshot is compared by text
 * with connectivity.listener, and only a differing one is stored and dispatched to the state
 * tracker.
 */
package com.calreren.sdk.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.calreren.sdk.network.`JGONetworkInfo$WifiStatus`
import com.calreren.sdk.network.NetworkInfo2
import java.util.Locale

/**
 * Receiver for listening to network changes
 */
class NetworkConnectivityReceiver(
    val connectivity: AndroidNetworkConnectivity
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo

        // The Wi-Fi IP int keeps its first octet in the lowest byte, so 0x0101A8C0 formats as
        // 192.168.1.1.
        val networkInfo = NetworkInfo2(
            info != null,
            when (info?.state) {
                // A null network, and states such as SUSPENDED or DISCONNECTING, fall to
                // UNAVAILABLE.
                NetworkInfo.State.CONNECTED -> `JGONetworkInfo$WifiStatus`.CONNECTED
                NetworkInfo.State.CONNECTING -> `JGONetworkInfo$WifiStatus`.CONNECTING
                NetworkInfo.State.DISCONNECTED -> `JGONetworkInfo$WifiStatus`.NOT_CONNECTED
                else -> `JGONetworkInfo$WifiStatus`.UNAVAILABLE
            },
            try {
                (context.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                    .connectionInfo.ssid
            } catch (e: Exception) {
                // Any exception while reading Wi-Fi info yields null instead of aborting the
                // broadcast.
                null
            },
            try {
                (context.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                    .connectionInfo.ipAddress.let { ip ->
                        String.format(
                            Locale.US,
                            "%d.%d.%d.%d",
                            (ip and 0xff),
                            (ip shr 8 and 0xff),
                            (ip shr 16 and 0xff),
                            (ip shr 24 and 0xff)
                        )
                    }
            } catch (e: Exception) {
                null
            }
        )
        // Returns without updating or notifying when the stored value's text equals the new
        // value's text.
        connectivity.listener?.let { listener ->
            if (listener.toString() == networkInfo.toString()) {
                return
            }
        }
        // Stored before dispatch so a later broadcast with identical text returns early.
        connectivity.listener = networkInfo
        connectivity.stateTracker.dispatch(networkInfo)
    }
}
