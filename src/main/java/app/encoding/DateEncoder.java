/*
 * Formats each Date through one shared SimpleDateFormat, fixed to UTC and the US locale, then
 * writes the text as one string value.
 */
package app.encoding;

import app.encoders.ValueEncoder;
import app.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Writes a Date as an RFC 3339 string in UTC, e.g. "2024-01-31T12:00:00.000Z". */
public final class DateEncoder implements ValueEncoder<Date> {
    private static final DateFormat RFC3339;

    static {
        RFC3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        RFC3339.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Date value, ValueEncoderContext context) throws IOException {
        String formatted;
        // SimpleDateFormat keeps mutable state while formatting, so calls on the shared instance
        // are serialized; addString runs after the lock is released.
        synchronized (RFC3339) {
            formatted = RFC3339.format(value);
        }
        context.addString(formatted);
    }
}
