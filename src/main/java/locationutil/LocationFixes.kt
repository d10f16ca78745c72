@file:JvmName("LocationFixes")

package locationutil

import android.location.Location
import com.calreren.sdk.location.LocationFix

/**
 * Turns a platform fix into a LocationFix. Timestamps are epoch seconds, as everywhere LocationFix
 * is used; an absent provider stays null.
 */
fun Location.toLocationFix(): LocationFix =
    LocationFix(
        latitude.toFloat(),
        longitude.toFloat(),
        altitude.toFloat(),
        accuracy,
        bearing,
        speed,
        time / 1000,
        provider,
    )
