package version.info;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The library versions registered while the app runs (LibraryVersionInfo appends them to the
 * fixed versions). versions is guarded by itself.
 */
public final class VersionRegistry {
    public final Set<LibraryVersion> versions = new HashSet<>();

    public void registerVersion(String libraryName, String version) {
        synchronized (versions) {
            versions.add(new LibraryVersion(libraryName, version));
        }
    }

    /** A snapshot of the registered versions. */
    public Set<LibraryVersion> registeredVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
