/*
 * Describes a reference ellipsoid by its semi-major axis and inverse flattening, and makes
 * geographic coordinates and bounds in degrees on it.
 */
package de.zalrarix.mpcore.gis.geo;

public interface Ellipsoid {

	double getSemiMajorAxis();

	/**
	 * Infinite for a sphere.
	 */
	double getInverseFlattening();

	GeoCoordinate createGeoCoordinate(double lonDeg, double latDeg);

	GeoBounds createGeoBounds(double westLonDeg, double southLatDeg, double widthDeg, double heightDeg);

}
