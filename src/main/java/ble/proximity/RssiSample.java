/*
 * One RSSI reading, stamped with the wall-clock time it was made.
 */
package ble.proximity;

public final class RssiSample {
    public final int rssi;
    public final long timestamp;

    public RssiSample(int rssi) {
        this.rssi = rssi;
        this.timestamp = System.currentTimeMillis();
    }
}
