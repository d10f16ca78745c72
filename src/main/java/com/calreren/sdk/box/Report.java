/*
 * Web navigation carrying a report as a JSON string; equality, hash code and string form are all
 * derived from that one string.
 */
package com.calreren.sdk.box;

public final class Report extends WebNavigation {
    public final String reportJson;

    public Report(String reportJson) {
        util.KotlinHelpers.checkParamNotNull(reportJson, "reportJson");
        this.reportJson = reportJson;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("Report(reportJson="), this.reportJson, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Report)) {
            return false;
        }
        // Two reports are equal exactly when their JSON strings are equal, which matches
        // hashCode's use of the same string.
        return util.KotlinHelpers.areEqual(this.reportJson, ((Report) other).reportJson);
    }

    @Override
    public final int hashCode() {
        return this.reportJson.hashCode();
    }
}
