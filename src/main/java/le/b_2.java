package le;

/**
 * Outlines of the generated hashCode and exception-message code.
 */
public final class b_2 {
    private b_2() {
    }

    /** One data-class hash step: (text.hashCode() + hash) * multiplier. */
    public static int b(String text, int hash, int multiplier) {
        return (text.hashCode() + hash) * multiplier;
    }

    /** The builder's text followed by the exception's message. */
    public static String e(Exception exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }
}
