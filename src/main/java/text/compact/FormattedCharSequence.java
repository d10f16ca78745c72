/*
 * Empty abstract base that adds nothing to CharSequence; subclasses supply every method.
 */
package text.compact;

public abstract class FormattedCharSequence implements CharSequence {
}
