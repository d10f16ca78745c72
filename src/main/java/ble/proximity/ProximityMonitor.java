/*
 * Decides from averaged RSSI per device address when a scanned BLE device is near enough to
 * connect. shouldConnect gets or creates a SignalTracker through trackerFor and may push the
 * average into a controller reached through the listener. It then either ranks the strongest
 * trackers when a margin is given, or tests one tracker against a threshold. A positive decision
 * replaces all tracking with one "connected" tracker that uses the walkaway window. applyConfig,
 * run by the constructor, sets the thresholds and derived values used by these tests.
 */
package ble.proximity;

import app.connect.ConfigOverrides;

import com.google.android.exoplayer2.j_2;
import com.talrolin.systems.cardlessconnect.sdk.services.ble.BleConnection;
import com.calreren.sdk.integration.igt.IGTConnectionController;
import com.calreren.sdk.integration.igt.ConnectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class ProximityMonitor {
    /**
     * Keyed by device address until a connect decision, after which it holds one tracker under
     * "connected".
     */
    public final HashMap trackers;
    public Double pathLossThreshold;
    public double pathLossFactor;
    public byte defaultTxPower;
    public int connectSamplePeriod;
    public Integer walkawaySamplePeriod;
    public Integer secondaryThreshold;
    public int threshold;
    public boolean useTxPower;
    public j_2 listener;

    public ProximityMonitor(ConfigOverrides configOverrides) {
        this.trackers = new HashMap();
        this.pathLossThreshold = null;
        this.connectSamplePeriod = 500;
        this.walkawaySamplePeriod = 7000;
        this.defaultTxPower = (byte) -72;
        this.listener = null;
        this.applyConfig(configOverrides);
    }

    // Recursively narrows the strongest trackers until a single one stands out by the margin.
    public static boolean isNearest(ArrayList trackers, int last, int margin) {
        // Sums the averages at positions 1 to last, skipping the strongest, so the mean covers
        // only the others and last must be at least 1.
        int index = 0;
        int sum = 0;
        while (index <= last) {
            String address = ((SignalTracker) trackers.get(index)).address;
            int average = ((SignalTracker) trackers.get(index)).getAverage();
            String.format("Device Index %s, Device ID %s, Device Signal Strength %s", Integer.valueOf(index), address, Integer.valueOf(average));
            int nextSum = sum;
            if (index > 0) {
                nextSum = sum + average;
            }
            index++;
            sum = nextSum;
        }
        int mean = sum / last;
        int offset = margin;
        int above = 0;
        // When last is below 3 the offset halves at each position, compounding. Margin 8 with
        // averages [-50, -60, -70] gives mean -65 and offsets 4, 2, 1, so two entries pass and the
        // check repeats with last 1. There the mean is -60, only -50 clears -56, and the result is
        // true.
        for (int position = 0; position <= last; position++) {
            int average = ((SignalTracker) trackers.get(position)).getAverage();
            int nextOffset = offset;
            if (last < 3) {
                nextOffset = offset / 2;
            }
            int nextAbove = above;
            if (average >= mean + nextOffset) {
                nextAbove = above + 1;
            }
            offset = nextOffset;
            above = nextAbove;
        }
        if (above == 0) {
            return false;
        }
        // The list is sorted strongest first, so the recursion rechecks only the leading entries
        // that passed.
        return above == 1 || isNearest(trackers, above - 1, margin);
    }

    public final SignalTracker trackerFor(String address, int rssi, BleAdvertisement bleAdvertisement) {
        SignalTracker signalTracker;
        SignalTracker existing = (SignalTracker) this.trackers.get(address);
        if (existing == null) {
            // A new tracker uses the connect window and -300 as its placeholder average.
            signalTracker = new SignalTracker(address, this.connectSamplePeriod, -300);
            this.trackers.put(address, signalTracker);
        } else {
            signalTracker = existing;
        }
        // A reading of zero or above still creates the tracker but adds no sample.
        if (rssi < 0) {
            signalTracker.addSample(Integer.valueOf(rssi), bleAdvertisement);
        }
        return signalTracker;
    }

    public final void applyConfig(ConfigOverrides configOverrides) {
        this.threshold = configOverrides.scanThreshold;
        this.secondaryThreshold = configOverrides.pendingCode;
        byte txPower = -72;
        String value = (String) configOverrides.overrides.get("DEFAULT_TX_POWER");
        if (value != null) {
            try {
                // Byte.valueOf rejects text outside -128 to 127; like any unparsable value, it
                // falls back to -72.
                txPower = Byte.valueOf(value);
            } catch (NumberFormatException e) {
                txPower = -72;
            }
            if (txPower != -72) {
                String.format("Overriding default setting %s, New Value: %d, Default: %d", "DEFAULT_TX_POWER", txPower, (byte) -72);
            }
        }
        this.defaultTxPower = txPower;
        this.pathLossFactor = BleConnection.rssiToDistance(txPower, this.threshold);
        if (this.secondaryThreshold != null) {
            // Without a secondary threshold, pathLossThreshold keeps its earlier value, null after
            // construction.
            this.pathLossThreshold = BleConnection.rssiToDistance(this.defaultTxPower, this.secondaryThreshold.intValue());
        }
        this.useTxPower = configOverrides.getBooleanOverride("USE_TX_POWER");
        this.connectSamplePeriod = configOverrides.getIntOverride(500, "CONNECT_SAMPLE_PERIOD");
        this.walkawaySamplePeriod = configOverrides.getIntOverride(7000, "WALKAWAY_SAMPLE_PERIOD");
    }

    public final boolean shouldConnect(String address, int rssi, BleAdvertisement bleAdvertisement, Integer margin) {
        boolean hasMargin = margin != null;
        if (hasMargin) {
            // A margin sets a 2000 ms window for trackers created from now on; existing trackers
            // keep their own windows.
            this.connectSamplePeriod = 2000;
        }
        boolean compareDevices = hasMargin;
        SignalTracker tracker = trackerFor(address, rssi, bleAdvertisement);
        String.format("device: %s, threshold: %s, signal strength: %s, average: %d", address, Integer.valueOf(this.threshold), Integer.valueOf(rssi), tracker.getAverage());
        if (this.listener != null) {
            int average = tracker.getAverage();
            ConnectionListener signalListener = (ConnectionListener) this.listener.b;
            IGTConnectionController session = signalListener.controller;
            // Stores the current average in the controller's retryCount, then signals
            // onConnectionStatusUpdate.
            session.retryCount = average;
            session.extension.onConnectionStatusUpdate();
        }
        boolean connect = false;
        if (hasMargin) {
            ArrayList arrayList = new ArrayList(this.trackers.values());
            // Reverse natural order sorts by stored average, strongest first; at most the first
            // ten go to isNearest.
            Collections.sort(arrayList.isEmpty() ? null : arrayList, Collections.reverseOrder());
            int size = arrayList.size();
            int last = 9;
            if (size <= 9) {
                last = size - 1;
            }
            boolean nearest = false;
            if (size > 1) {
                nearest = false;
                // Ranking runs only when this device leads the list and its tracker has existed
                // for a full window.
                if ((tracker.address.equals(((SignalTracker) arrayList.get(0)).address)) && tracker.stable) {
                    nearest = isNearest(arrayList, last, margin.intValue());
                }
            }
            connect = nearest;
        }
        // Without a margin, or with one tracked entry, an absolute test applies. With useTxPower,
        // the rssiToDistance value from the advertised or default TX power must fall below
        // pathLossFactor; otherwise the average must exceed threshold.
        if (!compareDevices || this.trackers.size() == 1) {
            connect = this.useTxPower ? BleConnection.rssiToDistance(tracker.txPower != null ? tracker.txPower.byteValue() : this.defaultTxPower, tracker.getAverage()) < this.pathLossFactor : tracker.getAverage() > this.threshold;
        }
        if (connect) {
            String.format("CONNECTING TO... device: %s, threshold: %s, signal strength: %s, average: %d", address, Integer.valueOf(this.threshold), Integer.valueOf(rssi), tracker.getAverage());
            // Tracking resets to a single tracker with the walkaway window and a default of 0,
            // seeded with the current reading.
            this.trackers.clear();
            SignalTracker signalTracker = new SignalTracker(address, this.walkawaySamplePeriod.intValue(), 0);
            signalTracker.addSample(Integer.valueOf(rssi), bleAdvertisement);
            this.trackers.put("connected", signalTracker);
        }
        return connect;
    }
}
