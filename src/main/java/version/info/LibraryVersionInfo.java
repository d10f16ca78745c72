/*
 * Joins a set of LibraryVersion values into space-separated name/version tokens once, at
 * construction. On request, it appends the tokens from a VersionRegistry whenever that registry
 * holds any versions.
 */
package version.info;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo {
    public final VersionRegistry registry;
    public final String versionString;

    public LibraryVersionInfo(Set<LibraryVersion> set, VersionRegistry registry) {
        super();
        this.versionString = LibraryVersionInfo.joinVersions(set);
        this.registry = registry;
        return;
    }

    /**
     * Token order follows the set's iteration order. For example, {a 1, b 2} gives "a/1 b/2" with
     * no trailing space, and an empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator iter = set.iterator();
        while (iter.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) iter.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iter.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String toFullString() {
        VersionRegistry registry = this.registry;
        Set fullVersions;
        // The emptiness check uses an unmodifiable view of registry.versions taken while holding
        // its lock; the appended tokens come from registeredVersions, not from this view.
        synchronized ((Set) registry.versions) {
            fullVersions = Collections.unmodifiableSet((Set) registry.versions);
        }
        String str = this.versionString;
        String result = str;
        if (!fullVersions.isEmpty()) {
            result = str + " " + LibraryVersionInfo.joinVersions(registry.registeredVersions());
        }
        return result;
    }
}
