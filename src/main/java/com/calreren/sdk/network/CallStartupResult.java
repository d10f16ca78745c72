/*
 * Immutable value pairing two flags, whether the home scene changed and whether the start scene
 * changed, with field-by-field equality, a matching hash and a readable string form.
 */
package com.calreren.sdk.network;

public final class CallStartupResult {
    public final boolean homeSceneChanged;
    public final boolean startSceneChanged;

    public CallStartupResult(boolean homeSceneChanged, boolean startSceneChanged) {
        this.homeSceneChanged = homeSceneChanged;
        this.startSceneChanged = startSceneChanged;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallStartupResult(homeSceneChanged=");
        sb.append(this.homeSceneChanged);
        sb.append(", startSceneChanged=");
        return android.support.v4.media.b_2.s(sb, this.startSceneChanged,
                ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallStartupResult)) {
            return false;
        }
        CallStartupResult callStartupResult = (CallStartupResult) other;
        // Two results are equal only when both flags match, and the order of the checks does not
        // change the outcome.
        if (this.homeSceneChanged != callStartupResult.homeSceneChanged) {
            return false;
        }
        return this.startSceneChanged == callStartupResult.startSceneChanged;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false, so with
        // both flags true the hash is 1231 * 31 + 1231 = 39392.
        int startHash = 1231;
        int homeHash = (this.homeSceneChanged ? 1231 : 1237) * 31;
        if (!this.startSceneChanged) {
            startHash = 1237;
        }
        return homeHash + startHash;
    }
}
