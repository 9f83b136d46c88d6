/*
 * Read-only point on the projected plane, given as x and y.
 */
package de.zalrarix.mpcore.gis.proj;

public interface ProjectedCoordinate {

	double getX();

	double getY();

}
