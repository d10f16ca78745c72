/*
 * Parses a data URI into a DataUri: the header before the first comma gives the media type and an
 * optional encoding, the rest is percent-decoded into bytes, and those bytes are Base64-decoded
 * only when the encoding is base64.
 */
package com.calreren.sdk.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * DataUri.Companion: parses RFC 2397 "data:" URIs ("data:image/png;base64,iVBOR...",
 * "data:,Hello%20World"). Anything that is not a well-formed data URI gives null.
 */
public final class DataUriParser {

    public final DataUri parse(String uri) {
        if (uri == null || !uri.regionMatches(true, 0, "data:", 0, 5)) {
            return null;
        }
        int comma = uri.indexOf(',');
        if (comma < 0) {
            return null;
        }
        // The -1 limit keeps empty parts, so parts[0] exists even for "data:,x", whose media type
        // becomes text/plain below.
        String[] parts = uri.substring(5, comma).split(";", -1);
        String mime = parts[0].trim();
        String encoding = null;
        if (parts.length > 1) {
            // Only the last parameter can name the encoding; in "image/png;charset=x;base64" that
            // is "base64", and any others are dropped.
            String last = parts[parts.length - 1].trim().toLowerCase(java.util.Locale.ROOT);
            if (DataUri.encodings.contains(last)) {
                encoding = last;
            }
        }
        byte[] payload = percentDecode(uri.substring(comma + 1));
        if (payload == null) {
            return null;
        }
        if ("base64".equals(encoding)) {
            try {
                // The MIME decoder skips characters outside the Base64 alphabet, such as line
                // breaks left after percent-decoding.
                payload = Base64.getMimeDecoder().decode(payload);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return new DataUri(mime.isEmpty() ? "text/plain" : mime, encoding, payload);
    }

    /** %XX escapes become their bytes; other characters are taken as UTF-8. Null on a bad escape. */
    private static byte[] percentDecode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '%') {
                // An escape needs two characters after '%': "a%4" has i=1 and i+2=3 equal to the
                // length, so it gives null.
                if (i + 2 >= text.length()) {
                    return null;
                }
                int hi = Character.digit(text.charAt(i + 1), 16);
                int lo = Character.digit(text.charAt(i + 2), 16);
                if (hi < 0 || lo < 0) {
                    return null;
                }
                out.write((hi << 4) | lo);
                i += 3;
            } else {
                int end = i;
                while (end < text.length() && text.charAt(end) != '%') {
                    end++;
                }
                // Encoding each run up to the next '%' in one piece keeps surrogate pairs together
                // in their UTF-8 bytes.
                byte[] bytes = text.substring(i, end).getBytes(StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
                i = end;
            }
        }
        return out.toByteArray();
    }
}
