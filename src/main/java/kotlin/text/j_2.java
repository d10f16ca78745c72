package kotlin.text;

/**
 * The regular expression that screens a string before it is parsed as a floating-point number:
 * the grammar of Double.valueOf(String) as given in its Javadoc, with surrounding whitespace,
 * NaN, Infinity, decimal and hexadecimal forms and an optional f/F/d/D suffix.
 */
public final class j_2 {

    public static final Regex a = new Regex(pattern());

    private j_2() {
    }

    private static String pattern() {
        String digits = "(\\p{Digit}+)";
        String hexDigits = "(\\p{XDigit}+)";
        String exponent = "[eE][+-]?" + digits;
        return "[\\x00-\\x20]*"
                + "[+-]?("
                + "NaN|"
                + "Infinity|"
                + "(((" + digits + "(\\.)?(" + digits + "?)(" + exponent + ")?)|"
                + "(\\.(" + digits + ")(" + exponent + ")?)|"
                + "(("
                + "(0[xX]" + hexDigits + "(\\.)?)|"
                + "(0[xX]" + hexDigits + "?(\\.)" + hexDigits + ")"
                + ")[pP][+-]?" + digits + "))"
                + "[fFdD]?))"
                + "[\\x00-\\x20]*";
    }
}
