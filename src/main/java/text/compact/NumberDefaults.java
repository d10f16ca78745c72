/*
 * Holds one shared DefaultInstance, created when this class initializes.
 */
package text.compact;

public abstract class NumberDefaults {
    public static final DefaultInstance DEFAULT = new DefaultInstance();
}
