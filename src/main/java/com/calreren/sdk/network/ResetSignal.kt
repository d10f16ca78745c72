package com.calreren.sdk.network

import com.calreren.sdk.util.Observable

/**
 * The server-reset signal of CalrerenNetworkQueue (`lock`): ServerResponseHeaderHandler
 * dispatches each new x-calreren-reset key on it. A key already dispatched is not dispatched
 * again until reset(), which the queue calls on every lifecycle step.
 */
class ResetSignal : Observable() {
    private var lastKey: Any? = null

    @Synchronized
    override fun dispatch(data: Any?) {
        if (data == lastKey) return
        lastKey = data
        super.dispatch(data)
    }

    @Synchronized
    fun reset() {
        lastKey = null
    }
}
