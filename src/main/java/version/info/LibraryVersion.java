/*
 * Immutable, non-null name and version pair with value equality, used as one name/version token in
 * version strings.
 */
package version.info;

import android.support.v4.media.b_2;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        // Null arguments fail at once with a NullPointerException naming the field, so equals,
        // hashCode and toString never see null fields.
        if (str == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = str;
        if (str2 == null) {
            throw new NullPointerException("Null version");
        }
        this.version = str2;
        return;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof LibraryVersion)) {
                result = false;
            } else {
                LibraryVersion libraryVersion = (LibraryVersion) obj;
                if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
                    result = false;
                }
            }
        }
        return result;
    }

    public int hashCode() {
        // Mixes both fields with the multiplier 1000003, so pairs that are equal under equals get
        // the same hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    public String toString() {
        String str = this.libraryName;
        StringBuilder stringBuilder = new StringBuilder("LibraryVersion{libraryName=").append(str).append(", version=");
        return b_2.r(stringBuilder, this.version, "}");
    }

    /**
     * A value as a user-agent token: spaces and slashes become underscores (Firebase's
     * FirebaseCommonRegistrar.safeValue).
     */
    public static String safeValue(String value) {
        // For example, "my app/1" becomes "my_app_1".
        return value.replace(' ', '_').replace('/', '_');
    }
}
