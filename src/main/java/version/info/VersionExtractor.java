package version.info;

/**
 * Picks which app or device value VersionInfoComponent reports as a library version (Firebase's
 * LibraryVersionComponent.VersionExtractor); the choice is the kind of its implementation,
 * com.google.android.material.internal.f_2.
 */
public interface VersionExtractor {
}
