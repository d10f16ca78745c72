/*
 * A runnable GATT step with a required flag, cancellation and a finish hook.
 */
package ble.proximity;

public interface GattTask extends Runnable {
    boolean isRequired();

    void cancel();

    void onFinish();
}
