/*
 * Settings node with no parent, holding Long 3 at position 14.
 */
package text.compact;

public final class DefaultInstance extends FormatterSettings {
    public DefaultInstance() {
        super(null, 14, new Long(3L));
        return;
    }
}
