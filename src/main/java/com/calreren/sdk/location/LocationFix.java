/*
 * An immutable location sample holding latitude, longitude, altitude, accuracy, bearing, speed, a
 * timestamp and an optional provider name. The value -1000 marks a missing value: INVALID uses it
 * for every float, and the two ...IfValid methods return null unless both latitude and longitude
 * are strictly above it. toExtraString packs the secondary fields into one slash-separated string,
 * which LocationHandler puts into fence event text and extras. equals and hashCode cover all eight
 * fields.
 */
package com.calreren.sdk.location;

import com.calreren.sdk.geometry.JGOPoint;
import com.calreren.sdk.util.JGOStringUtils;

import app.geo.PointFactory;

import java.util.Map;

import ua.l_2;

public final class LocationFix {
    public static final LocationFixCompanion Companion = new LocationFixCompanion();
    /**
     * Sentinel fix with -1000 for every float, timestamp 0 and no provider. Both validity checks
     * reject it, because -1000 is not strictly greater than -1000.
     */
    public static final LocationFix INVALID = new LocationFix(-1000.0f, -1000.0f, -1000.0f, -1000.0f, -1000.0f, -1000.0f, 0L, null);
    public final float accuracy;
    public final float altitude;
    public final float bearing;
    public final float latitude;
    public final float longitude;
    public final String provider;
    public final float speed;
    /**
     * Seconds, not milliseconds. LocationHandler compares this against System.currentTimeMillis()
     * / 1000 and multiplies it by 1000 when publishing.
     */
    public final long timestamp;

    public LocationFix(float latitude, float longitude, float altitude, float accuracy, float bearing, float speed, long timestamp, String provider) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
        this.timestamp = timestamp;
        this.provider = provider;
    }

    public final String extraIfValid() {
        boolean valid;
        // The comparison is strict, so a latitude of exactly -1000 counts as missing. For example,
        // latitude 52.5 with longitude 13.4 passes, while latitude -1000 with any longitude
        // returns null.
        if (this.latitude > -1000.0f && this.longitude > -1000.0f) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            return toExtraString();
        }
        return null;
    }

    public final String latLngStringIfValid() {
        boolean valid;
        if (this.latitude > -1000.0f && this.longitude > -1000.0f) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            // Floats are concatenated with Float.toString, so 52.5 and 13.4 give "52.5,13.4". This
            // is the same format LocationHandler builds for its location extra.
            return this.latitude + "," + this.longitude;
        }
        return null;
    }

    public final JGOPoint toPoint() {
        JGOPoint.Companion.getClass();
        return PointFactory.fromLatLng(this.latitude, this.longitude);
    }

    public final String toExtraString() {
        LocationFixCompanion companion = Companion;
        int roundedAltitude = LocationFixCompanion.roundIfFinite(companion, this.altitude);
        // The layout is altitude/accuracy/0/speed/bearing/timestamp/provider, and the third slot
        // is always the literal 0. roundIfFinite turns an infinite or NaN altitude, speed or
        // bearing into 0. A null provider is appended as "null" by string concatenation.
        return roundedAltitude + "/" + JGOStringUtils.INSTANCE.formatFixed(this.accuracy, 2) + "/0/" + LocationFixCompanion.roundIfFinite(companion, this.speed) + "/" + LocationFixCompanion.roundIfFinite(companion, this.bearing) + "/" + this.timestamp + "/" + this.provider;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("JGOLocationFix(latitude=").append(this.latitude)
                .append(", longitude=").append(this.longitude).append(", altitude=").append(this.altitude)
                .append(", accuracy=").append(this.accuracy).append(", bearing=").append(this.bearing)
                .append(", speed=").append(this.speed).append(", timestamp=").append(this.timestamp)
                .append(", provider="), this.provider, ')');
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order latitude, longitude, altitude, accuracy, bearing,
        // speed. Then the timestamp is added after XOR-ing its high and low 32-bit halves, and
        // last the provider hash, or 0 when the provider is null. It must keep covering the same
        // fields that equals compares.
        int hash = android.support.v4.media.b_2.e(this.speed, android.support.v4.media.b_2.e(this.bearing, android.support.v4.media.b_2.e(this.accuracy, android.support.v4.media.b_2.e(this.altitude, android.support.v4.media.b_2.e(this.longitude, Float.floatToIntBits(this.latitude) * 31, 31), 31), 31), 31), 31);
        long time = this.timestamp;
        int result = (hash + ((int) (time ^ (time >>> 32)))) * 31;
        String providerName = this.provider;
        return result + (providerName == null ? 0 : providerName.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationFix)) {
            return false;
        }
        LocationFix other = (LocationFix) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. So
        // two fixes that both have a NaN bearing are equal and hash alike.
        return Float.compare(this.latitude, other.latitude) == 0 && Float.compare(this.longitude, other.longitude) == 0 && Float.compare(this.altitude, other.altitude) == 0 && Float.compare(this.accuracy, other.accuracy) == 0 && Float.compare(this.bearing, other.bearing) == 0 && Float.compare(this.speed, other.speed) == 0 && this.timestamp == other.timestamp && l_2.C(this.provider, other.provider);
    }
}
