/*
 * Publishes the Bluetooth radio state into a repository variable and guides the user to turn on
 * Bluetooth or location, suspending callers until the outcome is known. The suspending calls and
 * the callbacks share one slot, pendingContinuation. awaitBluetoothEnabled fills it before
 * launching the system enable request. onActivityResult, the location dialog's dismiss path, or a
 * missing activity resumes it once and clears it. Only one wait can be outstanding, since a new
 * one overwrites the slot. Every prompt needs the current activity from ActivityInteractor;
 * without one, the calls return or resume false.
 */
package com.calreren.sdk.infra

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.monitor.StringValueType
import com.calreren.sdk.ui.JGODialogs
import com.calreren.sdk.ui.Message
import com.calreren.sdk.util.onLifecycleEvent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class JGOAndroidSystemSettings(
    appContext: Application,
    private val activityInteractor: ActivityInteractor,
    variableRepository: VariableRepository,
    lifecycleEvents: LifecycleEvents,
    @JvmField val logger: AppLogger,
    private val dialogs: JGODialogs,
) : SystemSettings {
    private val application = appContext

    /**
     * Holds "powered_on", "powered_off" or "unknown" and starts as "unknown" until the first read
     * below.
     */
    override val bluetoothStatus = variableRepository.createInstanceVariable("bluetooth_status", StringValueType.INSTANCE, "unknown")

    init {
        // Routes the host activity's results here so that replies carrying the two request codes
        // below can resume a waiter.
        activityInteractor.activityResultListeners.add(this::onActivityResult)
        application.registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    updateBluetoothStatus()
                }
            },
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        // The status is re-read on every lifecycle event as well as on each Bluetooth state
        // broadcast.
        lifecycleEvents.onLifecycleEvent {
            updateBluetoothStatus()
        }
        // The initial read makes the variable reflect the current radio state before any broadcast
        // arrives.
        updateBluetoothStatus()
    }

    companion object {
        private const val TAG = "JGOSystemSettings"
        /**
         * onActivityResult uses these codes to tell the two results apart and ignores every other
         * code.
         */
        const val requestCodeBluetooth = 816
        const val requestCodeLocation = 818
    }

    @JvmField
    var pendingContinuation: CancellableContinuation<Boolean>? = null

    private fun openLocationSettings(activity: Activity) {
        logger.verbose(TAG, { "Opening location settings" })
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCodeLocation)
    }

    fun promptForLocationSettings() {
        val activity = activityInteractor.activity
        // Without an activity no dialog can be shown, so any waiter gets false at once.
        if (activity == null) {
            pendingContinuation?.resume(false)
            pendingContinuation = null
            return
        }
        logger.verbose(TAG, { "Prompting for location settings" })
        // True when exactly one provider is on. For example, GPS off and network on gives true, so
        // the dialog asks for high accuracy; with both off it asks to enable location.
        val highAccuracy = isProviderEnabled(LocationManager.GPS_PROVIDER) xor isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val message = if (highAccuracy)
            "Enable high accuracy location to continue."
        else
            "Enable location services to continue."

        activity.runOnUiThread {
            // Marks that "Change Now" was chosen, so the dismiss that follows does not resume
            // false. The answer then arrives through onActivityResult with requestCodeLocation.
            // "No Thanks" and a back-press cancel both reach the dismiss listener with the flag
            // still false.
            var openingSettings = false
            AlertDialog.Builder(activity).setTitle("Location Services").setMessage(message).setCancelable(true).setPositiveButton("Change Now") { _, _ ->
                openingSettings = true
                openLocationSettings(activity)
            }.setNegativeButton("No Thanks") {
                dialog, _ -> dialog.dismiss()
            }.setOnDismissListener {
                if (!openingSettings) {
                    pendingContinuation?.resume(false)
                    pendingContinuation = null
                }
            }.show()
        }
    }

    /**
     * The answer to the enable request (yes when its result is OK) or, back from the location
     * settings screen, whether location is now on, resumes the waiting caller.
     */
    private fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        // For unknown request codes the function returns early and leaves the waiter untouched.
        val answer = when (requestCode) {
            requestCodeBluetooth -> resultCode == Activity.RESULT_OK
            // Re-checks both providers instead of reading resultCode.
            requestCodeLocation -> isLocationEnabled()
            else -> return
        }
        pendingContinuation?.resume(answer)
        pendingContinuation = null
    }

    override suspend fun awaitBluetoothEnabled(): Boolean {
        val bluetoothManager = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothManager == null) {
            logger.debug(TAG, null, { "Bluetooth is not supported" })
            val msg = Message("Sorry, Bluetooth is not supported by your device.")
            dialogs.await(msg)
            return false
        }

        // Without the Bluetooth LE feature the call reports false after the user acknowledges the
        // message.
        if (!application.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            logger.warn(TAG, null, { "Bluetooth LE is not supported" })
            val msg = Message("Sorry, Bluetooth LE is not supported by your device.")
            dialogs.await(msg)
            return false
        }

        // Both false and null (an unreadable state) fall through to asking the user.
        var state = safeCheckIfEnabled()
        if (state == true) return true
        val activity = activityInteractor.activity ?: return false

        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                pendingContinuation = null
            }
            // Stored before the request starts so the result callback can find it.
            pendingContinuation = continuation
            activity.startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                requestCodeBluetooth,
            )
        }
    }

    override suspend fun awaitLocationServiceEnabled(): Boolean {
        if (isLocationEnabled()) {
            logger.verbose(TAG, { "Location services enabled" })
            return true
        } else {
            logger.verbose(TAG, { "Location services disabled" })
        }

        val activity = activityInteractor.activity ?: return false
        // Asks Play services to check settings for a high-accuracy request.
        // LocationSettingsListener receives this object, the continuation and the activity, and
        // delivers the outcome.
        return suspendCancellableCoroutine { continuation ->
            val client = LocationServices.getSettingsClient(activity)
            val settingsBuilder = LocationSettingsRequest.Builder()
            client.checkLocationSettings(
                settingsBuilder
                    .addLocationRequest(
                        LocationRequest.create().apply {
                            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                        },
                    )
                    .build(),
            ).addOnCompleteListener(LocationSettingsListener(this, continuation, activity))
        }
    }

    /**
     * Requires both GPS and network; with no activity both checks return false.
     */
    internal fun isLocationEnabled(): Boolean =
        isProviderEnabled(LocationManager.GPS_PROVIDER) && isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    private fun isProviderEnabled(provider: String): Boolean {
        return activityInteractor.activity?.let { activity ->
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            try {
                locationManager.isProviderEnabled(provider)
            } catch (e: Exception) {
                // A failed provider lookup counts as disabled.
                false
            }
        } ?: false
    }

    override fun isBluetoothRadioOn(): Boolean = safeCheckIfEnabled() == true

    /**
     * Returns null when the adapter is absent or the check throws SecurityException, and the
     * adapter's enabled flag otherwise.
     */
    private fun safeCheckIfEnabled(): Boolean? {
        try {
            return BluetoothAdapter.getDefaultAdapter()?.isEnabled
        } catch (e: SecurityException) {
            logger.verbose(TAG, { "Unable to check whether Bluetooth is enabled" })
            return null
        }
    }

    internal fun updateBluetoothStatus() {
        val status: String
        val running: Boolean
        val isEnabled = safeCheckIfEnabled()
        // Maps the tri-state to the variable: true gives "powered_on", false gives "powered_off",
        // and null gives "unknown".
        when (isEnabled) {
            true -> { status = "powered_on"; running = true }
            false -> { status = "powered_off"; running = false }
            null -> { status = "unknown"; running = false }
        }
        bluetoothStatus.setValue(status, true, true)
        MutableStateFlow(false).value = running
    }
}
