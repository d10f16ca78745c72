package com.zaplox.standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Zaplox SDK's manager (no registry serves the SDK). It holds two sides: the
 * hotel's reservations (what the Zaplox backend knows; {@link #addHotelReservation} plays the hotel's
 * system) and the copies this device fetched, plus the room keys issued for checked-in reservations
 * and the key being unlocked. Every answer is computed from what it holds.
 */
public final class ZaploxManager {
    private static final Map<String, ZaploxReservation> hotel = new LinkedHashMap<>();
    private static final Map<String, ZaploxReservation> device = new LinkedHashMap<>();
    /** Key id -> reservation id. */
    private static final Map<String, String> keys = new LinkedHashMap<>();
    private static String unlocking;
    private static final List<String> foliosShown = new ArrayList<>();

    private ZaploxManager() {
    }

    /** The hotel's system books (or changes) a reservation. */
    public static synchronized void addHotelReservation(ZaploxReservation reservation) {
        hotel.put(reservation.getId(), reservation);
    }

    /** The hotel's copy of a reservation, or null. */
    public static synchronized ZaploxReservation hotelReservation(String id) {
        return hotel.get(id);
    }

    /**
     * The hotel's reservations with this reference and last name (any case) arriving on this date
     * (any date when null); they are fetched onto the device.
     */
    public static synchronized List<ZaploxReservation> findReservation(String reference, String lastName, LocalDate arrival)
            throws ZaploxException {
        if (reference == null || reference.isBlank() || lastName == null || lastName.isBlank()) {
            throw new ZaploxException("invalid_input", "Reference and last name are required");
        }
        List<ZaploxReservation> found = new ArrayList<>();
        for (ZaploxReservation r : hotel.values()) {
            if (r.getReference().equals(reference.trim()) && r.getLastName().equalsIgnoreCase(lastName.trim())
                    && (arrival == null || arrival.equals(r.getArrival()))) {
                found.add(r);
                device.put(r.getId(), r);
            }
        }
        return found;
    }

    /** The device's copy first when cachedFirst, else the hotel's (kept on the device). */
    public static synchronized ZaploxReservation getReservation(String id, boolean cachedFirst) throws ZaploxException {
        ZaploxReservation r = cachedFirst && device.containsKey(id) ? device.get(id) : hotel.get(id);
        if (r == null) r = device.get(id);
        if (r == null) throw new ZaploxException("not_found", "No reservation " + id);
        device.put(id, r);
        return r;
    }

    /** Writes a changed reservation to the hotel and the device. */
    public static synchronized void updateReservation(ZaploxReservation reservation) throws ZaploxException {
        if (!hotel.containsKey(reservation.getId())) {
            throw new ZaploxException("not_found", "No reservation " + reservation.getId());
        }
        hotel.put(reservation.getId(), reservation);
        device.put(reservation.getId(), reservation);
    }

    /** The device's copy of one reservation replaced by the hotel's (dropped when the hotel has none). */
    public static synchronized void refreshReservation(String id) {
        ZaploxReservation r = hotel.get(id);
        if (r == null) device.remove(id); else device.put(id, r);
    }

    /** Every reservation on the device refreshed. */
    public static synchronized void refreshReservations() {
        for (String id : new ArrayList<>(device.keySet())) refreshReservation(id);
    }

    /** Keys for the device's checked-in reservations; the others' keys are withdrawn. */
    public static synchronized void refreshKeys() {
        keys.clear();
        for (ZaploxReservation r : device.values()) {
            if (r.getStatus() == ZaploxReservation.Status.CHECKED_IN) keys.put("key-" + r.getId(), r.getId());
        }
    }

    /** Opens the door with the reservation's key. */
    public static synchronized void unlock(String reservationId) throws ZaploxException {
        for (Map.Entry<String, String> key : keys.entrySet()) {
            if (key.getValue().equals(reservationId)) {
                unlocking = key.getKey();
                return;
            }
        }
        throw new ZaploxException("no_key", "No key for reservation " + reservationId);
    }

    /** Opens the door with this key. */
    public static synchronized void unlockKey(String keyId) throws ZaploxException {
        if (!keys.containsKey(keyId)) throw new ZaploxException("no_key", "No key " + keyId);
        unlocking = keyId;
    }

    /** Stops an unlock in progress. */
    public static synchronized void stopUnlock() {
        unlocking = null;
    }

    /** The key being unlocked, or null. */
    public static synchronized String unlocking() {
        return unlocking;
    }

    /** Shows the reservation's folio over the activity (here: keeps its id). */
    public static synchronized void showFolio(android.app.Activity activity, ZaploxReservation reservation) {
        foliosShown.add(reservation.getId());
    }

    /** The ids of the reservations whose folio was shown, oldest first. */
    public static synchronized List<String> foliosShown() {
        return new ArrayList<>(foliosShown);
    }
}
