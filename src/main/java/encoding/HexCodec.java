package encoding;

/**
 * Hex text for bytes and back (BLE advertisement service data, card reader names).
 */
public final class HexCodec {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexCodec() {
    }

    /** Two upper-case hex digits for each of the length bytes of data from offset. */
    public static char[] encode(int offset, int length, byte[] data) {
        char[] out = new char[length * 2];
        for (int i = 0; i < length; i++) {
            int b = data[offset + i] & 0xFF;
            out[2 * i] = DIGITS[b >>> 4];
            out[2 * i + 1] = DIGITS[b & 0x0F];
        }
        return out;
    }

    /**
     * The bytes a hex string spells, two digits a byte (either case). An odd count reads the first
     * digit alone; a character that is no hex digit throws IllegalArgumentException.
     */
    public static byte[] decode(String hex) {
        int n = hex.length();
        byte[] out = new byte[(n + 1) / 2];
        int i = 0;
        int j = 0;
        if (n % 2 == 1) {
            out[j++] = (byte) digit(hex.charAt(i++));
        }
        while (i < n) {
            out[j++] = (byte) ((digit(hex.charAt(i)) << 4) | digit(hex.charAt(i + 1)));
            i += 2;
        }
        return out;
    }

    private static int digit(char c) {
        int d = Character.digit(c, 16);
        if (d < 0) {
            throw new IllegalArgumentException("not a hex digit: " + c);
        }
        return d;
    }
}
