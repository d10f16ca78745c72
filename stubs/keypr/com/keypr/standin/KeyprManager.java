package com.keypr.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Keypr mobile-key SDK (no registry serves it). It holds two sides: the hotel's
 * reservations with their rooms, stay status and folio charges ({@link #addHotelReservation} and
 * {@link #addCharge} play the hotel's system), and the mobile keys issued to this device. Unlocking
 * opens the room's door only with a key of a checked-in stay; check-out ends the stay and drops its
 * key; a folio is computed from the reservation's charges and kept as sent. Every answer comes from
 * what it holds. JGOKeyprAndroidExtension calls it.
 */
public final class KeyprManager {
    public enum Status { RESERVED, CHECKED_IN, CHECKED_OUT }

    /** A folio as emailed: the address and its text. */
    public static final class Folio {
        public final String email;
        public final String text;

        Folio(String email, String text) {
            this.email = email;
            this.text = text;
        }
    }

    private static final class Stay {
        final String room;
        Status status = Status.RESERVED;
        final Map<String, Long> charges = new LinkedHashMap<>();

        Stay(String room) {
            this.room = room;
        }
    }

    private static final Map<String, Stay> hotel = new LinkedHashMap<>();
    /** Reservation id -> key id of the mobile keys on this device. */
    private static final Map<String, String> keys = new LinkedHashMap<>();
    private static final List<String> doorsOpened = new ArrayList<>();
    private static final List<Folio> foliosSent = new ArrayList<>();
    private static int keysIssued;

    private KeyprManager() {
    }

    /** The hotel's system books a reservation for a room. */
    public static synchronized void addHotelReservation(String reservationId, String room) {
        hotel.put(reservationId, new Stay(room));
    }

    /** The hotel's system posts a charge (in cents) to a reservation's folio. */
    public static synchronized void addCharge(String reservationId, String description, long cents) {
        hotel.get(reservationId).charges.merge(description, cents, Long::sum);
    }

    /** The stay's status at the hotel, or null for an unknown reservation. */
    public static synchronized Status status(String reservationId) {
        Stay stay = hotel.get(reservationId);
        return stay == null ? null : stay.status;
    }

    /** Whether this device holds a key for the reservation. */
    public static synchronized boolean hasKey(String reservationId) {
        return keys.containsKey(reservationId);
    }

    /** The rooms whose doors were opened, in order. */
    public static synchronized List<String> doorsOpened() {
        return new ArrayList<>(doorsOpened);
    }

    /** The folios emailed, in order. */
    public static synchronized List<Folio> foliosSent() {
        return new ArrayList<>(foliosSent);
    }

    /** Issues this device a mobile key for the reservation (not for a finished stay). */
    public static synchronized void initKey(String reservationId) throws KeyprException {
        Stay stay = stay(reservationId);
        if (stay.status == Status.CHECKED_OUT) {
            throw new KeyprException("stay_ended", "Reservation " + reservationId + " is checked out");
        }
        keys.computeIfAbsent(reservationId, id -> "key-" + (++keysIssued));
    }

    public static synchronized void checkIn(String reservationId) throws KeyprException {
        Stay stay = stay(reservationId);
        if (stay.status != Status.RESERVED) {
            throw new KeyprException("invalid_state", "Reservation " + reservationId + " is " + stay.status);
        }
        stay.status = Status.CHECKED_IN;
    }

    /** Ends the stay; the device's key for it stops being held. */
    public static synchronized void checkOut(String reservationId) throws KeyprException {
        Stay stay = stay(reservationId);
        if (stay.status != Status.CHECKED_IN) {
            throw new KeyprException("invalid_state", "Reservation " + reservationId + " is " + stay.status);
        }
        stay.status = Status.CHECKED_OUT;
        keys.remove(reservationId);
    }

    /** Opens the reservation's room door with this device's key; the stay must be checked in. */
    public static synchronized void unlock(String reservationId) throws KeyprException {
        Stay stay = stay(reservationId);
        if (!keys.containsKey(reservationId)) {
            throw new KeyprException("no_key", "No key for reservation " + reservationId);
        }
        if (stay.status != Status.CHECKED_IN) {
            throw new KeyprException("key_inactive", "Reservation " + reservationId + " is " + stay.status);
        }
        doorsOpened.add(stay.room);
    }

    /** Emails the reservation's folio: its charges, one a line, and their total. */
    public static synchronized void emailFolio(String reservationId, String email) throws KeyprException {
        Stay stay = stay(reservationId);
        int at = email.indexOf('@');
        if (at <= 0 || at == email.length() - 1 || email.trim().contains(" ")) {
            throw new KeyprException("invalid_email", "Not an email address: " + email);
        }
        StringBuilder text = new StringBuilder("Folio for reservation " + reservationId + ", room " + stay.room + "\n");
        long total = 0;
        for (Map.Entry<String, Long> charge : stay.charges.entrySet()) {
            text.append(charge.getKey()).append(": ").append(money(charge.getValue())).append('\n');
            total += charge.getValue();
        }
        text.append("Total: ").append(money(total));
        foliosSent.add(new Folio(email.trim(), text.toString()));
    }

    private static Stay stay(String reservationId) throws KeyprException {
        Stay stay = hotel.get(reservationId);
        if (stay == null) throw new KeyprException("not_found", "No reservation " + reservationId);
        return stay;
    }

    private static String money(long cents) {
        return String.format(java.util.Locale.US, "%d.%02d", cents / 100, cents % 100);
    }
}
