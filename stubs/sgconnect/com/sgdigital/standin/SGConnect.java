package com.sgdigital.standin;

/**
 * Stand-in for the SG Connect cardless SDK, which no registry here serves: connecting keeps the
 * player's card number as the open session. JGOSGConnectExtension.connect calls {@link #connect}.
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

    /** The card of the open session, or null. */
    public static synchronized String connectedCard() {
        return cardNumber;
    }
}
