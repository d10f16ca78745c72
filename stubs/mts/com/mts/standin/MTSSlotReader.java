package com.mts.standin;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in for the MTS mobile-card SDK, which no registry here serves: a plain slot reader device.
 * {@link #connect} scans until a slot is in range, then connects to the lowest-numbered one and writes
 * the card data to the given track (0-2), reporting each step to the listener; {@link #stopScanningAndDisconnect}
 * ends the scan and drops the connection to one slot or to all. JGOMTSExtension calls both.
 */
public final class MTSSlotReader {
    public enum Status { WRITING, CONNECTED, FAILED }

    public interface Listener {
        void onStatus(int slot, Status status);
    }

    private static final TreeSet<Integer> inRange = new TreeSet<>();
    private static final Map<Integer, String[]> connected = new HashMap<>();
    private static boolean scanning;
    private static String cardData;
    private static int track;
    private static Listener listener;

    private MTSSlotReader() {
    }

    /** Scans for a slot and writes the track's card data to the first one found. */
    public static synchronized void connect(String data, int trackIndex, Listener statusListener) {
        cardData = data;
        track = trackIndex;
        listener = statusListener;
        scanning = true;
        if (!inRange.isEmpty()) found(inRange.first());
    }

    /** Stops scanning and disconnects the slot, or every slot when slot is null. */
    public static synchronized void stopScanningAndDisconnect(Integer slot) {
        scanning = false;
        if (slot == null) connected.clear();
        else connected.remove(slot);
    }

    /** A slot comes in range of the phone; a running scan finds it. */
    public static synchronized void slotInRange(int slot) {
        inRange.add(slot);
        if (scanning) found(inRange.first());
    }

    private static void found(int slot) {
        scanning = false;
        listener.onStatus(slot, Status.WRITING);
        if (track < 0 || track > 2) {
            listener.onStatus(slot, Status.FAILED);
            return;
        }
        connected.computeIfAbsent(slot, s -> new String[3])[track] = cardData;
        listener.onStatus(slot, Status.CONNECTED);
    }

    public static synchronized boolean isScanning() {
        return scanning;
    }

    /** The card data a connected slot holds on the track, or null. */
    public static synchronized String cardData(int slot, int trackIndex) {
        String[] tracks = connected.get(slot);
        return tracks == null ? null : tracks[trackIndex];
    }
}
