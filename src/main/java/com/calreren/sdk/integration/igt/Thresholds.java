package com.calreren.sdk.integration.igt;

/**
 * The RSSI thresholds (dBm) of one IGT connection: the reader must be at least as strong as
 * connection to connect, and the link is dropped once it falls below disconnection.
 * JGOIGTExtension reads both from the igt connection/disconnection globals (default -45).
 */
public final class Thresholds {
    public final int connection;
    public final int disconnection;

    public Thresholds(int connection, int disconnection) {
        this.connection = connection;
        this.disconnection = disconnection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Thresholds)) {
            return false;
        }
        Thresholds other = (Thresholds) o;
        return connection == other.connection && disconnection == other.disconnection;
    }

    @Override
    public int hashCode() {
        return connection * 31 + disconnection;
    }

    @Override
    public String toString() {
        return "Thresholds(connection=" + connection + ", disconnection=" + disconnection + ")";
    }
}
