package com.virdee.standin;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Virdee's SnapMobile SDK, which no registry here serves: it keeps what it is asked
 * to do (reservation lookups and refreshes, screens launched) instead of talking to Virdee.
 * JGOAndroidVirdeeExtension calls it.
 */
public final class SnapMobile {
    /** The action of a screen intent is this prefix followed by the screen name. */
    public static final String SCREEN_ACTION_PREFIX = "com.virdee.snapmobile.";
    /** The extra holding the shop name in a screen intent. */
    public static final String EXTRA_SHOP = "shop";

    private static boolean prepared;
    private static final List<String> requests = new ArrayList<>();
    private static final List<Intent> launched = new ArrayList<>();

    private SnapMobile() {
    }

    /** Sets the SDK up for the app; true when it can be used. */
    public static synchronized boolean prepare(Context context) {
        prepared = context != null;
        return prepared;
    }

    /** The intent of a SnapMobile screen (check-in, check-out, key, folio, user information). */
    public static Intent screenIntent(String shopName, String screen) {
        return new Intent(SCREEN_ACTION_PREFIX + screen).putExtra(EXTRA_SHOP, shopName);
    }

    /** Shows a screen built by {@link #screenIntent} (here: keeps it). */
    public static synchronized void launch(Intent intent) {
        launched.add(intent);
    }

    /** Looks a reservation up by its number (here: keeps the request). */
    public static synchronized void findReservation(String shopName, String reservationNumber) {
        requests.add("find:" + shopName + ":" + reservationNumber);
    }

    /** Refreshes one reservation (here: keeps the request). */
    public static synchronized void refreshReservation(String reservationHash) {
        requests.add("refresh:" + reservationHash);
    }

    /** Refreshes every reservation (here: keeps the request). */
    public static synchronized void refreshReservations() {
        requests.add("refresh-all");
    }

    /** The requests kept so far, oldest first. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The screens launched so far, oldest first. */
    public static synchronized List<Intent> launched() {
        return new ArrayList<>(launched);
    }
}
