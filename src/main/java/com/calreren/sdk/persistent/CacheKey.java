/*
 * Immutable key pairing a scene id with a property code, both required to be non-null, for
 * hash-based lookups where two keys match only when both parts are equal.
 */
package com.calreren.sdk.persistent;

import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.property.PropertyCode;

public final class CacheKey {
    public final PropertyCode propertyCode;
    public final SceneId sceneId;

    public CacheKey(SceneId sceneId, PropertyCode propertyCode) {
        runtime.Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        runtime.Intrinsics.checkNotNullParameter(propertyCode, "propertyCode");
        this.sceneId = sceneId;
        this.propertyCode = propertyCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return runtime.Intrinsics.areEqual(this.sceneId, cacheKey.sceneId) && runtime.Intrinsics.areEqual(this.propertyCode, cacheKey.propertyCode);
    }

    public int hashCode() {
        // Scene hash times 31 plus property hash: a scene hash of 2 and a property hash of 5 give
        // 2 * 31 + 5 = 67.
        return this.propertyCode.hashCode() + (this.sceneId.hashCode() * 31);
    }

    public String toString() {
        return "CacheKey(sceneId=" + this.sceneId + ", propertyCode=" + this.propertyCode + ')';
    }
}
