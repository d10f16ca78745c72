package app.geo;

import com.calreren.sdk.geometry.JGOCircle;
import com.calreren.sdk.geometry.JGOPoint;

public final class GeoCircles {

	/**
	 * a and b are taken as opposite ends of a diameter, so both need x and y set.
	 */
	static public JGOCircle circleFromDiameter(JGOPoint a, JGOPoint b) {
		// Centre is the midpoint of the two points, radius half their distance
		final JGOPoint center = new JGOPoint();
		center.x = (a.x + b.x) / 2.0;
		center.y = (a.y + b.y) / 2.0;
		return new JGOCircle(
			center,
			a.distanceToPointUTM(b) / 2.0
		);
	}
}
