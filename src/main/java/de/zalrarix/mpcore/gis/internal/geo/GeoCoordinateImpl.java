/*
 * Immutable longitude-latitude pair in degrees, built by EllipsoidImpl.createGeoCoordinate.
 */
package de.zalrarix.mpcore.gis.internal.geo;

import de.zalrarix.mpcore.gis.geo.GeoCoordinate;

class GeoCoordinateImpl implements GeoCoordinate {

	private final double lonDeg;
	private final double latDeg;

	/**
	 * Values are stored unnormalized, so a longitude of 190 stays 190.
	 */
	GeoCoordinateImpl(final double lonDeg, final double latDeg) {
		this.lonDeg = lonDeg;
		this.latDeg = latDeg;
	}

	@Override
	public double getLonDeg() {
		return lonDeg;
	}

	@Override
	public double getLatDeg() {
		return latDeg;
	}

}
