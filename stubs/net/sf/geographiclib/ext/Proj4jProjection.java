/*
 * Stand-in for the GeographicLib Java extension classes, handing on to proj4j: the part that
 * LambertConformalConic and TransverseMercator share, result types included. The proj4j
 * projection stays on meridian 0; the central meridian lon0 comes with each call.
 */
package net.sf.geographiclib.ext;

import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.datum.Ellipsoid;
import org.locationtech.proj4j.proj.Projection;

abstract class Proj4jProjection {

	public static class ForwardResult {
		public double x;
		public double y;
	}

	public static class ReverseResult {
		public double lon;
		public double lat;
	}

	/**
	 * Set up by the subclass, which then calls initialize() on it.
	 */
	final Projection projection;

	/**
	 * f = 0 gives a sphere.
	 */
	Proj4jProjection(final Projection projection, final double a, final double f) {
		projection.setEllipsoid(new Ellipsoid("", a, f * (2.0 - f), ""));
		this.projection = projection;
	}

	public void forward(final double lon0, final double lat, final double lon, final ForwardResult r) {
		ProjCoordinate c = projection.project(new ProjCoordinate(normalized(lon - lon0), lat), new ProjCoordinate());
		r.x = c.x;
		r.y = c.y;
	}

	public void reverse(final double lon0, final double x, final double y, final ReverseResult r) {
		ProjCoordinate c = projection.inverseProject(new ProjCoordinate(x, y), new ProjCoordinate());
		r.lon = normalized(lon0 + c.x);
		r.lat = c.y;
	}

	/**
	 * Takes a longitude into [-180, 180).
	 */
	private static double normalized(final double lon) {
		double d = (lon + 180.0) % 360.0;
		return (d < 0.0 ? d + 360.0 : d) - 180.0;
	}

}
