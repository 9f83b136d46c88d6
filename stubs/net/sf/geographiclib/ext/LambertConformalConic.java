/*
 * Stand-in for the GeographicLib Java extension class LambertConformalConic, handing on to
 * proj4j. y is measured from the equator. Parallels symmetric about the equator reduce the conic
 * to Mercator, which proj4j's conic refuses, so proj4j's Mercator takes that case. forward,
 * reverse and their result types are Proj4jProjection's.
 */
package net.sf.geographiclib.ext;

import org.locationtech.proj4j.proj.LambertConformalConicProjection;
import org.locationtech.proj4j.proj.MercatorProjection;
import org.locationtech.proj4j.proj.Projection;
import org.locationtech.proj4j.util.ProjectionMath;

public class LambertConformalConic extends Proj4jProjection {

	/**
	 * k0 is the scale on the standard parallel.
	 */
	public LambertConformalConic(final double a, final double f, final double stdlat, final double k0) {
		this(a, f, stdlat, stdlat, k0);
	}

	/**
	 * k1 is the scale on the standard parallels.
	 */
	public LambertConformalConic(final double a, final double f, final double stdlat1, final double stdlat2, final double k1) {
		super(create(stdlat1, stdlat2), a, f);
		if (projection instanceof MercatorProjection) {
			// True scale k1 on the parallels stdlat1 and -stdlat1.
			double lat = Math.toRadians(stdlat1);
			projection.setScaleFactor(k1 * ProjectionMath.msfn(Math.sin(lat), Math.cos(lat), projection.getEllipsoid().getEccentricitySquared()));
		} else {
			// proj4j takes a second parallel of 0 as none, so the zero parallel goes first.
			projection.setProjectionLatitude1Degrees(stdlat2 == 0.0 ? stdlat2 : stdlat1);
			projection.setProjectionLatitude2Degrees(stdlat2 == 0.0 ? stdlat1 : stdlat2);
			projection.setScaleFactor(k1);
		}
		projection.initialize();
	}

	private static Projection create(final double stdlat1, final double stdlat2) {
		return (stdlat1 + stdlat2 == 0.0) ? new MercatorProjection() : new LambertConformalConicProjection();
	}

}
