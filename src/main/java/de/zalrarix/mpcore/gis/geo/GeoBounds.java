/*
 * Read-only geographic rectangle given by its west and south edges plus a width and height, all in
 * degrees.
 */
package de.zalrarix.mpcore.gis.geo;

public interface GeoBounds {

	double getWestLonDeg();

	double getSouthLatDeg();

	double getWidthDeg();

	double getHeightDeg();

}
