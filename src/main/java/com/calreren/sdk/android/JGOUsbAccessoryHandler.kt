/*
 * Keeps a USB accessory connection in step with the host screen's lifecycle and writes the
 * "accountnumber" environment value to it as a card string. onViewCreated must run first, because
 * it sets up the UsbManager, the permission PendingIntent and the broadcast receiver, and later
 * callbacks dereference usbManager with !!. Resume and a granted permission broadcast open the
 * accessory, while pause and detach close it; onContentResumed triggers the write. The
 * playerIdWritten flag allows one write per connection and is reset on close, view creation, stop
 * and app-data clearing. Account and environment-variable changes are forwarded to separate
 * handler objects that are built around this instance.
 */
package com.calreren.sdk.android

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.os.ParcelFileDescriptor
import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.infra.ActivityInteractor
import com.calreren.sdk.infra.LifecycleEvents
import com.calreren.sdk.infra.LifecycleListener
import com.calreren.sdk.infra.Logger
import com.calreren.sdk.infra.reportError
import com.calreren.sdk.infra.SessionManager
import com.calreren.sdk.infra.SuspendState
import com.calreren.sdk.monitor.Variable
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.util.observe
import com.calreren.sdk.util.subscribe
import java.io.FileOutputStream
import java.io.IOException

@Suppress("LongParameterList")
class UsbAccessoryHandler(
    lifecycleEvents: LifecycleEvents,
    private val appDelegate: ActivityInteractor,
    private val logger: Logger,
    private val propertyManager: JGOPropertyManager,
    internal val report: ReportManager,
    private val environment: VariableRepository,
    internal val appInteractionState: SuspendState,
    variableRepository: VariableRepository,
    session: SessionManager,
) : LifecycleListener() {

    private var usbManager: UsbManager? = null
    private var permissionIntent: PendingIntent? = null
    /**
     * True while a permission request is outstanding, so repeated triggers don't stack permission
     * dialogs; the result broadcast clears it.
     */
    internal var permissionRequested: Boolean = false
    internal var accessory: UsbAccessory? = null
    private var accessoryDescriptor: ParcelFileDescriptor? = null
    private var accessoryOutput: FileOutputStream? = null
    /**
     * Set only after a successful write and flush; each path that resets it allows one more write.
     */
    internal var playerIdWritten: Boolean = false
    private var closing = false

    init {
        lifecycleEvents.subscribe(this)
    }

    private val mUsbAccessoryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // Here this is the receiver object itself, which is the same lock
                // requestUsbPermission and onViewResumed take, so the flag is read and cleared
                // under one monitor. The accessory is opened only if the extra is present and
                // permission was granted; a denial just clears the flag.
                ACTION_USB_PERMISSION -> synchronized(this) {
                    permissionRequested = false
                    val usbAccessory: UsbAccessory? = intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY)
                    if (usbAccessory != null && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        openAccessory(usbAccessory, "onReceive()")
                    }
                }

                UsbManager.ACTION_USB_ACCESSORY_DETACHED -> closeAccessory()
            }
        }
    }

    init {
        // A logout clears the flag, so the new player's ID is written on the next trigger, and
        // reports GT_USB_DIS.
        session.accounts.observe { UsbLoggedOutHandler(this)(Unit) }
        // Each environment-variable change is cast to Variable and passed to a new
        // UsbVariableObserver bound to this handler.
        variableRepository.envVariables.observe { UsbVariableObserver(this)(it as Variable) }
    }

    companion object {
        const val ACTION_USB_PERMISSION = "com.calreren.cm2.action.USB_PERMISSION"
    }

    /**
     * Asks permission for the accessory already held, at most once until the result broadcast
     * clears permissionRequested; does nothing when no accessory is held.
     */
    private fun requestUsbPermission() {
        if (accessory != null) {
            synchronized(mUsbAccessoryReceiver) {
                if (!permissionRequested) {
                    usbManager!!.requestPermission(accessory, permissionIntent)
                    permissionRequested = true
                }
            }
        }
    }

    @Synchronized
    fun closeAccessory() {
        // Reset before the closing check, so even an overlapping close guarantees the player ID is
        // rewritten on the next connection.
        playerIdWritten = false
        if (closing) {
            return
        }
        closing = true
        try {
            accessoryDescriptor?.close()
        } catch (e: IOException) {
            logger.reportError(e)
        } finally {
            accessoryOutput = null
            accessoryDescriptor = null
            accessory = null
            closing = false
        }
    }

    @Synchronized
    fun openAccessory(accessory: UsbAccessory?, source: String) {
        accessory ?: return
        // Already open, so a second open arriving from resume and from the permission broadcast is
        // ignored instead of replacing the descriptor.
        if (accessoryDescriptor != null && this.accessory != null) {
            return
        }
        try {
            accessoryDescriptor = usbManager!!.openAccessory(accessory)
        } catch (e: IllegalArgumentException) {
            logger.reportError(e)
        }

        // The accessory and output stream are set only when the system returned a descriptor; on
        // null or IllegalArgumentException the handler stays closed.
        accessoryDescriptor?.let {
            this.accessory = accessory
            accessoryOutput = FileOutputStream(it.fileDescriptor)
        }
    }

    @Synchronized
    internal fun writePlayerIdToCard() {
        // Branches are tested in order, so permission is only asked about for an open accessory
        // that has not been written yet.
        when {
            accessory == null -> return
            accessoryDescriptor == null -> return
            playerIdWritten -> return

            // Nothing is written on this pass. Once permission is granted, the receiver opens the
            // accessory, and a later "accountnumber" change or onContentResumed does the write.
            !usbManager!!.hasPermission(accessory) ->
                // Check permission to USB device before writing player id
                requestUsbPermission()

            else -> {
                val output = accessoryOutput
                if (output != null) {
                    val cardNo = environment.getValue("accountnumber")
                        ?.toString()
                    if (!cardNo.isNullOrEmpty()) {
                        val propertyCode = propertyManager.activeProperty.propertyCode.value
                        // Known property codes left-pad the number with zeros to nine digits and
                        // wrap it in a prefix and a trailing '?'. For example, cardNo "12345"
                        // gives "%901000012345?" for "grkt" and "%4001000012345?" for "jack". Any
                        // other code sends the raw number.
                        val regCardNum = if (propertyCode == "grkt") {
                            "%901${cardNo.padStart(9, '0')}?"
                        } else if (propertyCode == "jack") {
                            "%4001${cardNo.padStart(9, '0')}?"
                        } else {
                            cardNo
                        }
                        // On IOException the error is reported and the accessory closed.
                        // playerIdWritten stays false, so the write is retried once it is reopened.
                        try {
                            output.write(regCardNum.toByteArray())
                            output.flush()
                            playerIdWritten = true
                            report.logInfo(
                                JGOReportEventType.GT_USB_CON,
                                "written playerID to card successfully",
                            )
                        } catch (e: IOException) {
                            logger.reportError(e)
                            closeAccessory()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated() {
        playerIdWritten = false
        val context: Context? = appDelegate.context
        // Context must be non-null here, and every later usbManager!! relies on this assignment
        // having run.
        usbManager = context!!.getSystemService(Context.USB_SERVICE) as UsbManager
        // Limiting the intent to this package keeps the result broadcast inside the app; when it
        // fires, the system adds the accessory and grant extras that the receiver reads.
        permissionIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(ACTION_USB_PERMISSION).setPackage(context.packageName),
            PendingIntentFlags.MUTABLE,
        )
        val filter = IntentFilter()
        filter.addAction(ACTION_USB_PERMISSION)
        filter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED)
        context.registerReceiver(mUsbAccessoryReceiver, filter)
    }

    @Suppress("SwallowedException")
    override fun onViewDestroyed() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, such as a destroy without a prior create; that case is ignored.
            appDelegate.context?.unregisterReceiver(mUsbAccessoryReceiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    override fun onViewPaused() {
        closeAccessory()
    }

    override fun onViewResumed() {
        // Only the first listed accessory is used; a null or empty list leaves the handler
        // untouched.
        val accessory = usbManager!!.accessoryList?.getOrNull(0)
        if (accessory != null) {
            if (usbManager!!.hasPermission(accessory)) {
                openAccessory(accessory, "onResume()")
            } else {
                //Request for USB device permission.
                synchronized(mUsbAccessoryReceiver) {
                    // Same once-only guard as requestUsbPermission, applied to the newly listed
                    // accessory rather than the one already held.
                    if (!permissionRequested) {
                        usbManager!!.requestPermission(accessory, permissionIntent)
                        permissionRequested = true
                    }
                }
            }
        }
    }

    override fun onContentResumed() {
        writePlayerIdToCard()
    }

    override fun onAllViewsStopped() {
        playerIdWritten = false
    }

    override fun onAppStarted() { }

    override fun onClearAppData() {
        playerIdWritten = false
    }
}
