package com.zaplox.standin;

import java.time.LocalDate;

/**
 * Stand-in for the Zaplox SDK's reservation (the vendor SDK is served by no registry). It holds
 * an id, the booking reference, guest's last name and arrival date that a search matches, and a
 * check-in state; checkIn/checkOut return the changed copy that toReservation hands back for
 * storing (ZaploxManager.updateReservation). The real SDK does these calls against the hotel's
 * Zaplox backend.
 */
public final class ZaploxReservation {
    public enum Status { RESERVED, CHECKED_IN, CHECKED_OUT }

    private final String id;
    private final String reference;
    private final String lastName;
    private final LocalDate arrival;
    private final Status status;

    public ZaploxReservation(String id, String reference, String lastName, LocalDate arrival, Status status) {
        this.id = id;
        this.reference = reference;
        this.lastName = lastName;
        this.arrival = arrival;
        this.status = status;
    }

    public String getId() { return id; }

    public String getReference() { return reference; }

    public String getLastName() { return lastName; }

    public LocalDate getArrival() { return arrival; }

    public Status getStatus() { return status; }

    /** The reservation checked in. */
    public ZaploxReservation checkIn() { return new ZaploxReservation(id, reference, lastName, arrival, Status.CHECKED_IN); }

    /** The reservation checked out. */
    public ZaploxReservation checkOut() { return new ZaploxReservation(id, reference, lastName, arrival, Status.CHECKED_OUT); }

    /** The reservation to store after a check-in or check-out. */
    public ZaploxReservation toReservation() { return this; }
}
