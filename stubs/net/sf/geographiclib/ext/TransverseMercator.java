/*
 * Stand-in for the GeographicLib Java extension class TransverseMercator, handing on to proj4j's
 * extended Transverse Mercator. forward, reverse and their result types are Proj4jProjection's.
 */
package net.sf.geographiclib.ext;

import org.locationtech.proj4j.proj.ExtendedTransverseMercatorProjection;

public class TransverseMercator extends Proj4jProjection {

	/**
	 * k0 is the scale on the central meridian.
	 */
	public TransverseMercator(final double a, final double f, final double k0) {
		super(new ExtendedTransverseMercatorProjection(), a, f);
		projection.setScaleFactor(k0);
		projection.initialize();
	}

}
