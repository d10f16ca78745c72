package registry;

/** The MAC primitive as crypto.registry2 names it; Tink's own is com.google.crypto.tink.Mac. */
public interface ImageLoader {
}
