package com.zaplox.standin;

/**
 * Stand-in for the Zaplox SDK's reservation (the vendor SDK is served by no registry). It holds
 * an id and a check-in state; checkIn/checkOut return the changed copy that toReservation hands
 * back for storing. The real SDK does these calls against the hotel's Zaplox backend.
 */
public final class ZaploxReservation {
    public enum Status { RESERVED, CHECKED_IN, CHECKED_OUT }

    private final String id;
    private final Status status;

    public ZaploxReservation(String id, Status status) {
        this.id = id;
        this.status = status;
    }

    public String getId() { return id; }

    public Status getStatus() { return status; }

    /** The reservation checked in. */
    public ZaploxReservation checkIn() { return new ZaploxReservation(id, Status.CHECKED_IN); }

    /** The reservation checked out. */
    public ZaploxReservation checkOut() { return new ZaploxReservation(id, Status.CHECKED_OUT); }

    /** The reservation to store after a check-in or check-out. */
    public ZaploxReservation toReservation() { return this; }
}
