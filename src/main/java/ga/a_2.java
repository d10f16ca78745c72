package ga;

/**
 * Marker type: coil.a_2 is its only implementation and no code calls a member through it, so it
 * declares nothing.
 */
public interface a_2 {
}
