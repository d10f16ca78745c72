package com.sgdigital.standin;

/**
 * Stand-in for the SG Connect cardless SDK, which no registry here serves: connecting keeps the
 * player's card number as the open session, disconnecting clears it. JGOSGConnectExtension.connect
 * and disconnect call {@link #connect} and {@link #disconnect}.
 */
public final class SGConnect {
    private static String cardNumber;

    private SGConnect() {
    }

    /** Opens a player session for the card (here: keeps the card number). */
    public static synchronized void connect(String card) {
        if (card == null || card.trim().isEmpty()) {
            throw new IllegalArgumentException("card number is blank");
        }
        cardNumber = card;
    }

    /** Ends the open session, if any. */
    public static synchronized void disconnect() {
        cardNumber = null;
    }

    /** The card of the open session, or null. */
    public static synchronized String connectedCard() {
        return cardNumber;
    }
}
