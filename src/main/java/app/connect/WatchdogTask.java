/*
 * A timer task whose owner and arg depend on kind. For kind 0 they are a SessionController and an
 * int[] run counter; for any other kind they are a BleConnection and the UUID[] scan filter. Kind
 * 0 ends a session that has been idle too long or else restarts the scan. Other kinds restart the
 * LE scan when lastScanTime is more than a second old.
 */
package app.connect;

import android.bluetooth.BluetoothAdapter;

import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;

import java.util.TimerTask;
import java.util.UUID;

public final class WatchdogTask extends TimerTask {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public WatchdogTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object arg = this.owner;
        int i;
        switch (this.kind) {
            // Session inactivity watchdog; any other kind restarts the BLE scan.
            case 0:
                // The limit is three times timeoutSeconds, so the default 30 gives 90,000 ms.
                // While lastActivity is still -1, the difference is the whole clock value, so the
                // check passes.
                if (System.currentTimeMillis() - ((SessionController) arg).lastActivity >= ((SessionController) arg).timeoutSeconds * 3 * 1000L) {
                    if (((SessionController) arg).bleClient != null) {
                        ((SessionController) arg).bleClient.stopScan();
                    }
                    ((SessionController) arg).listener.callback.onTimeout();
                    // The session disconnect, which notifies the listener and renews keys, runs
                    // before the BLE link closes; reset then clears state and cancels the timers.
                    if (((SessionController) arg).messageSet && ((SessionController) arg).bleClient != null && ((SessionController) arg).connected) {
                        ((SessionController) arg).disconnect(StatusCodes.DisconnectReason.MobileClientDisconnect);
                        ((SessionController) arg).bleClient.disconnect();
                    }
                    ((SessionController) arg).reset();
                } else {
                    int[] iArr = (int[]) this.arg;
                    int i2 = iArr[0] + 1;
                    iArr[0] = i2;
                    // Every fifth run (counts 5, 10, and so on) stops the scan before connect
                    // starts it again.
                    if (i2 % 5 == 0 && ((SessionController) arg).bleClient != null) {
                        ((SessionController) arg).bleClient.stopScan();
                    }
                    i = iArr[0];
                    ((SessionController) arg).connect(((SessionController) arg).message, null);
                    return;
                }
                return;
            default:
                BluetoothAdapter bluetoothAdapter;
                if (System.currentTimeMillis() - ((com.talrolin.systems.cardlessconnect.sdk.services.ble.BleConnection) arg).lastScanTime > 1000) {
                    bluetoothAdapter = ((com.talrolin.systems.cardlessconnect.sdk.services.ble.BleConnection) arg).adapter;
                    bluetoothAdapter.stopLeScan(((com.talrolin.systems.cardlessconnect.sdk.services.ble.BleConnection) arg));
                    bluetoothAdapter.startLeScan((UUID[]) this.arg, ((com.talrolin.systems.cardlessconnect.sdk.services.ble.BleConnection) arg));
                    return;
                }
                return;
        }
    }
}
