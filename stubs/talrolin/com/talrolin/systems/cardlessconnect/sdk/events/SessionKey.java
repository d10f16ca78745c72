package com.talrolin.systems.cardlessconnect.sdk.events;

/*
 * STAND-IN for the talrolin cardless-connect SDK (vendor, not served by any registry): only the
 * members the project calls. The wire layout of the phone-to-reader messages is not in the
 * project, so toBytes/getKey refuse instead of inventing bytes (see the helper report).
 */

/**
 * A message the phone sends to the reader (SessionController.sendMessage frames it as
 * [sequence][toBytes()][ack]). name is the session code the reader gave, attached once the
 * reader asked for it.
 */
public abstract class SessionKey {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The message body on the wire. */
    public byte[] toBytes() {
        throw new UnsupportedOperationException(
                "cardless-connect stand-in: the wire layout of " + this + " is not known");
    }

    /** The key material the version 5 session is established with. */
    public byte[] getKey() {
        throw new UnsupportedOperationException(
                "cardless-connect stand-in: the session key derivation of " + this + " is not known");
    }
}
