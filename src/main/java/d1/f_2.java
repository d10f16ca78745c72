package d1;

/**
 * Duration formatting over one shared buffer (the shrunk copy of android.util.TimeUtils'
 * formatDuration): a(millis) writes e.g. "+1h2m3s45ms" into b and returns its length. Callers
 * hold the lock a while they write and read b.
 */
public final class f_2 {
    /** The lock that guards b. */
    public static final Object a = new Object();

    /** The shared output buffer. */
    public static final char[] b = new char[32];

    private f_2() {
    }

    /** Formats a duration in milliseconds into b ("0" for zero); returns the length written. */
    public static int a(long duration) {
        char[] out = b;
        if (duration == 0) {
            out[0] = '0';
            return 1;
        }
        char prefix;
        if (duration > 0) {
            prefix = '+';
        } else {
            prefix = '-';
            duration = -duration;
        }
        int millis = (int) (duration % 1000);
        long totalSeconds = duration / 1000;
        int days = 0;
        int hours = 0;
        int minutes = 0;
        if (totalSeconds >= 86400) {
            days = (int) (totalSeconds / 86400);
            totalSeconds -= days * 86400L;
        }
        int seconds = (int) totalSeconds;
        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        }
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }
        int pos = 0;
        out[pos++] = prefix;
        pos = field(out, days, 'd', pos, false);
        pos = field(out, hours, 'h', pos, pos != 1);
        pos = field(out, minutes, 'm', pos, pos != 1);
        pos = field(out, seconds, 's', pos, pos != 1);
        pos = field(out, millis, 'm', pos, true);
        out[pos] = 's';
        return pos + 1;
    }

    /** Writes amount and suffix at pos when always is set or amount is positive; up to 3 digits. */
    private static int field(char[] out, int amount, char suffix, int pos, boolean always) {
        if (always || amount > 0) {
            int start = pos;
            if (amount > 99) {
                int digit = amount / 100;
                out[pos++] = (char) (digit + '0');
                amount -= digit * 100;
            }
            if (amount > 9 || start != pos) {
                int digit = amount / 10;
                out[pos++] = (char) (digit + '0');
                amount -= digit * 10;
            }
            out[pos++] = (char) (amount + '0');
            out[pos++] = suffix;
        }
        return pos;
    }
}
