/*
 * Lets one listener class serve several components: kind picks the target's type, and each
 * lifecycle callback acts only for the kinds it lists. Kind 0 is a LocationMonitor, 1 a Context, 2
 * a ShakeDetector, 3 an AudioController, 4 a SceneAudioPlayer, 5 the system settings, 6 a
 * SceneRoot, 7 a GeofenceManager, 8 a SceneExpirationMonitor and 9 a TrayController. Other kinds
 * do nothing. A target of the wrong type throws a ClassCastException when its callback runs.
 */
package com.calreren.sdk.android

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import com.calreren.sdk.box.AudioController
import com.calreren.sdk.box.SceneAudioPlayer
import com.calreren.sdk.infra.JGOAndroidSystemSettings
import com.calreren.sdk.infra.LifecycleListener
import com.calreren.sdk.infra.SceneRoot
import com.calreren.sdk.monitor.BooleanValueType
import com.calreren.sdk.ui.JGOTray
import com.calreren.sdk.ui.TrayController

internal class LifecycleCallbacks(
    private val target: Any,
    private val kind: Int,
) : LifecycleListener() {
    override fun onClearAppData() {
        when (kind) {
            // Puts the tray back to its starting state: no root scene, hidden, docked on the left
            // and 200 wide.
            9 -> (target as TrayController).also { tray ->
                tray.updateRootScene(null)
                tray.setVisible(false)
                tray.edge = JGOTray.Edge.LEFT
                tray.width = 200f
            }
            // Stops the monitor before emptying its job list and expired template ids, so no
            // running job is left behind the cleared state.
            8 -> (target as com.calreren.sdk.monitor.SceneExpirationMonitor).also { monitor ->
                monitor.stop()
                monitor.activeJobs.clear()
                monitor.expiredTemplateIds.clear()
            }
            7 -> (target as com.calreren.sdk.location.fences.GeofenceManager).also { fences ->
                fences.removeDownloadedFences()
            }
            else -> Unit
        }
    }

    override fun onContentResumed() {
        when (kind) {
            8 -> (target as com.calreren.sdk.monitor.SceneExpirationMonitor).also { monitor ->
                when (monitor.sceneRoot.currentRootScene == null) {
                    true -> monitor.stop()
                    else -> monitor.restartExpirationMonitor()
                }
            }
            // The boxes take onDetach as the resume and onAttach as the pause (LottieBox, WebviewBox...).
            6 -> (target as SceneRoot).also { root ->
                root.currentRootScene?.also { scene ->
                    scene.rootBox!!.onDetach()
                }
            }
            5 -> (target as JGOAndroidSystemSettings).also { settings ->
                settings.updateBluetoothStatus()
            }
            // The foreground flag is set here and cleared in onAllViewsStopped, so updateState
            // sees whether any content is showing.
            0 -> (target as LocationMonitor).also { monitor ->
                monitor.inForeground = true
                monitor.updateState()
            }
            else -> Unit
        }
    }

    override fun onViewStopped() {
        when (kind) {
            4 -> (target as SceneAudioPlayer).also { player ->
                player.soundPool?.also { soundPool ->
                    soundPool.player.autoPause()
                }
            }
            // On each view stop, a repeating wake-up alarm is scheduled that broadcasts to
            // JGOAlarmReceiver.
            1 -> (target as Context).also { context ->
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val alarmIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, JGOAlarmReceiver::class.java),
                    PendingIntentFlags.flags
                )
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Seven hours.
                val intervalMillis = 25_200_000L

                // The first alarm fires one interval after now, and later ones about every
                // interval after that. The system may shift the inexact times, and the
                // elapsed-realtime wakeup type wakes the device.
                alarmManager.setInexactRepeating(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    elapsedRealtime + intervalMillis,
                    intervalMillis,
                    alarmIntent
                )
            }
            else -> Unit
        }
    }

    override fun onViewPaused() {
        when (kind) {
            // Mirrors the kind 6 branch in onContentResumed, calling onAttach on pause.
            6 -> (target as SceneRoot).also { root ->
                root.currentRootScene?.also { scene ->
                    scene.rootBox?.onAttach()
                }
            }
            else -> Unit
        }
    }

    override fun onViewStarted() {
        when (kind) {
            // Resumes what onViewStopped paused on the same sound pool. Nothing happens while
            // soundPool is null.
            4 -> (target as SceneAudioPlayer).also { player ->
                player.soundPool?.also { soundPool ->
                    soundPool.player.autoResume()
                }
            }
            else -> Unit
        }
    }

    override fun onAllViewsStopped() {
        when (kind) {
            8 -> (target as com.calreren.sdk.monitor.SceneExpirationMonitor).also { monitor ->
                monitor.stop()
            }
            0 -> (target as LocationMonitor).also { monitor ->
                monitor.inForeground = false
                monitor.updateState()
            }
            else -> Unit
        }
    }

    override fun onAppStarted() {
        when (kind) {
            7 -> (target as com.calreren.sdk.location.fences.GeofenceManager).also { fences ->
                fences.registerClosestGeofences()
            }
            5 -> (target as JGOAndroidSystemSettings).also { settings ->
                settings.updateBluetoothStatus()
            }
            // Sets audioEnabled to a read-only true on each app start.
            3 -> (target as AudioController).also { audio ->
                audio.variableRepository.set(
                    name = "audioEnabled",
                    type = BooleanValueType.INSTANCE,
                    value = true,
                    readonly = true,
                )
            }
            // Both readings start at standard gravity, so current and last are equal and
            // acceleration starts at zero.
            2 -> (target as ShakeDetector).also { detector ->
                detector.acceleration = 0f
                detector.currentAcceleration = 9.80665f
                detector.lastAcceleration = 9.80665f
                val sensorManager = detector.sensorManager.value as SensorManager
                val listener = detector.sensorListener
                // The registered flags are set before registering and never cleared here, so each
                // sensor gets the shared listener at most once per detector, however often the app
                // starts.
                if (!detector.accelerometerRegistered) {
                    detector.accelerometerRegistered = true
                    sensorManager.registerListener(
                        listener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_NORMAL
                    )
                }
                if (!detector.stepCounterRegistered) {
                    detector.stepCounterRegistered = true
                    // The step counter uses the fastest delay, while the accelerometer above uses
                    // the normal one.
                    sensorManager.registerListener(
                        listener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                        SensorManager.SENSOR_DELAY_FASTEST
                    )
                }
            }
            else -> Unit
        }
    }
}
