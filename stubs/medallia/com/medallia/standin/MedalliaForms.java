package com.medallia.standin;

/**
 * Stand-in for the Medallia digital feedback SDK, which no registry here serves: it only records
 * each request to show a feedback form. JGOMedalliaAndroidExtension calls {@link #showForm}.
 */
public final class MedalliaForms {
    private static int shown;

    private MedalliaForms() {
    }

    /** Shows the form set up for the app (here: counts the request). */
    public static synchronized void showForm() {
        shown++;
    }

    /** How many forms were shown. */
    public static synchronized int shown() {
        return shown;
    }
}
