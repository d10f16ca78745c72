package com.calreren.sdk.location.beacons

import kotlinx.serialization.Serializable

/**
 * Whether the user is inside or outside of a beacon's range.
 */
@Serializable
enum class JGOBeaconStatus {
    /** The user is near this beacon */
    INSIDE,

    /** The user is not near this beacon */
    OUTSIDE,
}
