package com.calreren.sdk.location.fences

import com.calreren.sdk.infra.AppComponents
import com.calreren.sdk.monitor.Variable

// The names the Kotlin fence files give things that stand elsewhere under other names.

/** The geofence manager (AppComponents.geofenceManager). */
internal val AppComponents.geofences: GeofenceManager get() = geofenceManager

/** The variable's current value. */
internal fun Variable.envVarValue(): Any? = lastValueAttribute.value
