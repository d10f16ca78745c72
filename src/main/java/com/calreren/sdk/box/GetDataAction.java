/*
 * Navigation value carrying a data key; equals and hashCode use only that key, and it prints as
 * GetData(key=...).
 */
package com.calreren.sdk.box;

import java.util.Objects;

public final class GetDataAction extends WebNavigation {
    public final String key;

    public GetDataAction(String key) {
        this.key = key;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("GetData(key="), key, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetDataAction)) {
            return false;
        }
        GetDataAction other = (GetDataAction) o;
        // Objects.equals treats two null keys as equal.
        if (!Objects.equals(key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal keys give equal hashes.
        return key.hashCode();
    }
}
