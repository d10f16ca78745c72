/*
 * Keeps a time-windowed average of RSSI readings for one address. addSample updates TX power,
 * marks the tracker stable after a full window and recomputes the average. Ordering, equality and
 * hash use the stored average alone, which lets ProximityMonitor sort trackers strongest first.
 */
package ble.proximity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;

public final class SignalTracker implements Comparable {
    public final String address;
    public final long createdAt;
    public final int defaultRssi;
    /**
     * Newest reading first; at most 30 are kept.
     */
    public final LinkedList samples;
    public final int windowMs;
    public Byte txPower;
    public boolean stable;
    public Integer average;

    public SignalTracker(String address, int windowMs, int defaultRssi) {
        this.samples = new LinkedList();
        this.stable = false;
        this.address = address;
        this.createdAt = System.currentTimeMillis();
        this.windowMs = windowMs;
        this.defaultRssi = defaultRssi;
        this.average = Integer.valueOf(defaultRssi);
    }

    public final void addSample(Integer num, BleAdvertisement bleAdvertisement) {
        // A null advertisement keeps the earlier TX power; a non-null one without a TX power
        // structure sets it back to null.
        if (bleAdvertisement != null) {
            this.txPower = bleAdvertisement.txPower;
        }
        if (System.currentTimeMillis() - this.createdAt >= this.windowMs) {
            this.stable = true;
        }
        this.samples.add(0, new RssiSample(num.intValue()));
        long currentTimeMillis = System.currentTimeMillis();
        long sum = 0;
        int count = 0;
        Iterator it = this.samples.iterator();
        // Average only the samples that fall inside the window.
        while (it.hasNext()) {
            RssiSample rssiSample = (RssiSample) it.next();
            // Readings are newest first, so the first one older than the window ends the scan.
            // With a 500 ms window and ages 0, 200 and 600, only two are averaged.
            if (currentTimeMillis - rssiSample.timestamp > this.windowMs) {
                break;
            }
            count++;
            sum += rssiSample.rssi;
        }
        // Integer division truncates toward zero: -61 and -62 sum to -123 and average to -61.
        this.average = count == 0 ? this.defaultRssi : Integer.valueOf((int) (sum / count));
        if (this.samples.size() > 30) {
            this.samples.remove(30);
        }
    }

    public final Integer getAverage() {
        // For the first half window the placeholder is returned, so with a 500 ms window a new
        // tracker reports defaultRssi for 250 ms.
        if (System.currentTimeMillis() - this.createdAt < this.windowMs / 2) {
            return Integer.valueOf(this.defaultRssi);
        }
        return this.average;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Uses the stored average, not getAverage, so sorting ignores the half-window placeholder.
        return this.average.intValue() - ((SignalTracker) obj).average.intValue();
    }

    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof SignalTracker) && Objects.equals(this.average, ((SignalTracker) obj).average);
    }

    public final int hashCode() {
        return this.average.hashCode();
    }

    public final String toString() {
        return String.format(Locale.getDefault(), "%s: %d", this.address, this.average);
    }
}
