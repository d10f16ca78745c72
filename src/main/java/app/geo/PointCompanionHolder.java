/*
 * Exposes JGOPoint's Companion object through a static field of this class.
 */
package app.geo;

public abstract class PointCompanionHolder {
	public static final com.calreren.sdk.geometry.JGOPoint.Companion Companion = com.calreren.sdk.geometry.JGOPoint.Companion;
}
