/*
 * Wraps a validated string id that serializes through ContentIdSerializer. Construction rejects
 * invalid ids with IllegalArgumentException, while fromStringOrNull returns null for them.
 * Equality, hashing, ordering and toString all use the id string alone, so two instances with the
 * same text are interchangeable as map keys.
 */
package com.calreren.sdk.box;

import kotlinx.serialization.Serializable;

@Serializable(with = ContentIdSerializer.class)
public final class ContentId implements Comparable {
    public static final JGOContentId$Companion Companion = new JGOContentId$Companion();

    /** The id in value, or null for null or an invalid id (JGOContentId$Companion.fromStringOrNull). */
    public static ContentId fromStringOrNull(String value) {
        return JGOContentId$Companion.fromStringOrNull(value);
    }
    public final String id;

    public ContentId(String id) {
        ua.l_2.M(id, "id");
        this.id = id;
        boolean valid = false;
        // The id must be neither blank nor the literal "null".
        if (((kotlin.text.o_2.w2(id) || kotlin.text.o_2.u2("null", id, true)) ? 1 : 0) == 0) {
            valid = true;
        }
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ContentId contentId = (ContentId) obj;
        ua.l_2.M(contentId, "other");
        // Uses plain String ordering, so "a10" sorts before "a9".
        return this.id.compareTo(contentId.id);
    }

    @Override
    public final String toString() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal ids give equal hash codes, because hashCode also uses only the id.
        if (!(obj instanceof ContentId) || !ua.l_2.C(this.id, ((ContentId) obj).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}
