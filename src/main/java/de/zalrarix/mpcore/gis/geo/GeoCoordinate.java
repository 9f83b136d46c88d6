/*
 * Read-only geographic position, with longitude and latitude both in degrees.
 */
package de.zalrarix.mpcore.gis.geo;

public interface GeoCoordinate {

	double getLonDeg();

	double getLatDeg();

}
