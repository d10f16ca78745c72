/*
 * Defines eight parameter keys, TITLE through URL, as constants of a nested enum.
 */
package com.calreren.sdk.actiondata

public class JGOADAddToCalendar {
    public enum class Parameters {
        TITLE,
        START_DATE,
        END_DATE,
        IS_ALL_DAY,
        ALARM,
        LOCATION,
        NOTES,
        URL,
    }
}
