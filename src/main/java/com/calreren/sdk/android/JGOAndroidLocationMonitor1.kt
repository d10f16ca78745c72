package com.calreren.sdk.android

import com.calreren.sdk.infra.JGOAccessLevel
import com.calreren.sdk.infra.JGOAppPermission

/** Reacts to permission changes; only changes of the location permission are handled. */
internal fun LocationMonitor.permissionChangeListener(): (Pair<JGOAppPermission, JGOAccessLevel>) -> Unit =
    { (permission, _) ->
        if (permission == JGOAppPermission.LOCATION) {
            // The access level is ignored; any change to the location permission triggers this
            // call.
            LocationMonitor.updateState(this)
        }
    }
