/*
 * Holds a year, month and day as plain integers with value semantics: equality, hashing and the
 * text form all use exactly these three fields.
 */
package com.calreren.sdk.util;

public final class JGODate {

    public final int year;
    public final int month;
    public final int day;


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JGODate(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        return android.support.v4.media.b_2.n(sb, this.day, ')');
    }

    @Override
    public final boolean equals(final Object o) {


        if(this != o) {
            if(o instanceof JGODate) {

                JGODate other = (JGODate)o;
                return this.year == other.year && this.month == other.month && this.day == other.day;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, year 1, month 2, day 3 gives (1*31+2)*31+3 = 1026.
        return ((this.year * 31 + this.month) * 31) + this.day;
    }


    /**
     * No range check is made, so values like month 0 or day 40 are accepted.
     */
    public JGODate(final int year, final int month, final int day){
        this.year = year;
        this.month = month;
        this.day = day;
    }


}
