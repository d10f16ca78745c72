/*
 * Pairs a resource id with its name as a value type whose equals, hashCode and toString all use
 * both fields.
 */
package com.calreren.sdk.network;

public final class Resource {
    public final int resourceId;
    public final String resourceName;

    public Resource(int resourceId, String resourceName) {
        this.resourceId = resourceId;
        this.resourceName = resourceName;
    }

    @Override
    public String toString() {
        return "Resource(id=" + this.resourceId + ", name=" + this.resourceName + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource)obj;
        if (this.resourceId != resource.resourceId) {
            return false;
        }
        if (!ua.l_2.C(this.resourceName, resource.resourceName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the id and name with the multiplier 31: id 2 and a name hashing to 5 give 67.
        return this.resourceId * 31 + this.resourceName.hashCode();
    }
}
