/*
 * Immutable record of a scene's cached JSON together with its last-fetched and last-modified
 * times, compared and hashed across all four fields.
 */
package com.calreren.sdk.persistent;

import com.calreren.sdk.box.SceneId;

public final class SceneRow {
    public final long lastFetched;
    public final long lastModified;
    public final String json;
    public final SceneId sceneId;

    public SceneRow(SceneId sceneId, long lastFetched, long lastModified, String json) {
        runtime.Intrinsics.checkNotNullParameter(sceneId, "id");
        this.sceneId = sceneId;
        this.lastFetched = lastFetched;
        this.lastModified = lastModified;
        this.json = json;
    }

    public String toString() {
        return "Scene(id=" + this.sceneId + ", last_fetched=" + this.lastFetched + ", last_modified=" + this.lastModified + ", json=" + this.json + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SceneRow)) {
            return false;
        }
        SceneRow sceneRow = (SceneRow) obj;
        return runtime.Intrinsics.areEqual(this.sceneId, sceneRow.sceneId) && this.lastFetched == sceneRow.lastFetched && this.lastModified == sceneRow.lastModified && runtime.Intrinsics.areEqual(this.json, sceneRow.json);
    }

    public int hashCode() {
        int result = this.sceneId.hashCode() * 31;
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does,
        // then mixed with multiplier 31 in id, lastFetched, lastModified, json order: an id hash
        // of 1, lastFetched 2, lastModified 3 and a json hash of 4 give ((31 + 2) * 31 + 3) * 31 +
        // 4 = 31810.
        return this.json.hashCode() + ((result + (int) (this.lastFetched ^ (this.lastFetched >>> 32))) * 31 + (int) (this.lastModified ^ (this.lastModified >>> 32))) * 31;
    }
}
