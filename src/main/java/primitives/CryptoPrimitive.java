package primitives;

/**
 * The deterministic AEAD primitive as crypto.registry names it; Tink's own is
 * com.google.crypto.tink.DeterministicAead.
 */
public interface CryptoPrimitive {
}
