/*
 * Builds a JGOPoint with only latitude and longitude set; its other fields keep their defaults.
 */
package app.geo;

import com.calreren.sdk.geometry.JGOPoint;

final public class PointFactory {
	static public JGOPoint fromLatLng(double lat, double lng) {
		final JGOPoint point = new JGOPoint();
		point.latitude = lat;
		point.longitude = lng;
		return point;
	}
}
