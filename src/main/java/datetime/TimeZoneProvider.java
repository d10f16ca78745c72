package datetime;

/** Another name for kotlinx.datetime.TimeZone.Companion's zone look-ups. */
public final class TimeZoneProvider {

    private TimeZoneProvider() {
    }

    public static kotlinx.datetime.TimeZone currentSystemDefault() {
        return kotlinx.datetime.TimeZone.Companion.currentSystemDefault();
    }
}
