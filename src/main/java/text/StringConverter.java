package text;

/** Text from characters (HexCodec's output). */
public final class StringConverter {
    private StringConverter() {
    }

    public static String convert(char[] chars) {
        return new String(chars);
    }
}
