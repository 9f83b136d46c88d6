/*
 * Immutable ellipsoid that holds its two defining numbers and makes coordinate and bounds values,
 * which keep no reference back to it.
 */
package de.zalrarix.mpcore.gis.internal.geo;

import de.zalrarix.mpcore.gis.geo.Ellipsoid;
import de.zalrarix.mpcore.gis.geo.GeoBounds;
import de.zalrarix.mpcore.gis.geo.GeoCoordinate;

public class EllipsoidImpl implements Ellipsoid {

	/**
	 * The single shared instance that EllipsoidFactory.WGS84() returns, with the WGS84 semi-major
	 * axis in metres and its inverse flattening.
	 */
	public static final Ellipsoid WGS84 = new EllipsoidImpl(6378137.0, 298.257223563);

	private final double semiMajorAxis;
	private final double inverseFlattening;

	/**
	 * Package-private, so only this package can make ellipsoids; neither value is checked.
	 */
	EllipsoidImpl(final double semiMajorAxis, final double inverseFlattening) {
		this.semiMajorAxis = semiMajorAxis;
		this.inverseFlattening = inverseFlattening;
	}

	@Override
	public double getSemiMajorAxis() {
		return semiMajorAxis;
	}

	@Override
	public double getInverseFlattening() {
		return inverseFlattening;
	}

	@Override
	public GeoCoordinate createGeoCoordinate(final double lonDeg, final double latDeg) {
		// Takes the degrees as given, with no normalizing or range check.
		return new GeoCoordinateImpl(lonDeg, latDeg);
	}

	@Override
	public GeoBounds createGeoBounds(final double westLonDeg, final double southLatDeg, final double widthDeg, final double heightDeg) {
		return new GeoBoundsImpl(westLonDeg, southLatDeg, widthDeg, heightDeg);
	}

}
