/*
 * Wraps a scene id string, orders ids by plain string comparison and serializes through
 * SceneIdSerializer.
 */
package com.calreren.sdk.box;

@kotlinx.serialization.Serializable(with = SceneIdSerializer.class)
public final class SceneId implements Comparable {
    public static final JGOSceneId$Companion Companion = new JGOSceneId$Companion();

    /** The id in value, or null for null or an invalid id (JGOSceneId$Companion.fromStringOrNull). */
    public static SceneId fromStringOrNull(String value) {
        return JGOSceneId$Companion.fromStringOrNull(value);
    }
    public final String value;

    /**
     * Ids that fail the w2 check, and the literal "-1", each throw IllegalArgumentException, so no
     * SceneId holding those values reaches a caller.
     */
    public SceneId(String id) {
        ua.l_2.M(id, "id");
        this.value = id;
        if (kotlin.text.o_2.w2(id)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (ua.l_2.C(id, "-1")) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * Casts first, so comparing with a non-SceneId throws ClassCastException.
     */
    public final int compareTo(Object other) {
        SceneId other2 = (SceneId) other;
        ua.l_2.M(other2, "other");
        return this.value.compareTo(other2.value);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneId)) {
            return false;
        }
        return ua.l_2.C(this.value, ((SceneId) other).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Returns the bare id, so string concatenation yields just the id.
     */
    public final String toString() {
        return this.value;
    }
}
