/*
 * Provider function that looks up the SensorManager system service through the shake detector's
 * application context on each call.
 */
package com.calreren.sdk.android

import android.content.Context
import android.hardware.SensorManager

internal class SensorManagerProvider(
    val shakeDetector: ShakeDetector
) : () -> SensorManager {
    override fun invoke(): SensorManager {
        return shakeDetector.appContext.getSystemService(
            Context.SENSOR_SERVICE
        ) as SensorManager
    }
}
