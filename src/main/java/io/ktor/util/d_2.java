package io.ktor.util;

/**
 * ktor's base64 inverse alphabet (Base64Kt keeps its own copy private): a[c] is the 6-bit value of
 * the character with code c in the standard alphabet "A-Za-z0-9+/", or -1 for any other code.
 */
public final class d_2 {
    public static final int[] a = new int[256];

    static {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int code = 0; code < a.length; code++) {
            a[code] = alphabet.indexOf((char) code);
        }
    }

    private d_2() {
    }
}
