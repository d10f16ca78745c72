package geo;

/**
 * JGOPolygon.Companion: holds nothing.
 */
public final class GeoPolygons {
}
