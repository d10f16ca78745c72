/*
 * Navigation value carrying a script string; two values are equal exactly when their scripts
 * match.
 */
package com.calreren.sdk.box;

public final class Javascript extends WebNavigation {
    public final String script;

    public Javascript(String script) {
        this.script = script;
    }

    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("Javascript(script="), this.script, ')');
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Javascript)) {
            return false;
        }
        return ua.l_2.C(this.script, ((Javascript) other).script);
    }

    /**
     * Uses the script's own hash, consistent with equals comparing only the script.
     */
    public final int hashCode() {
        return this.script.hashCode();
    }
}
