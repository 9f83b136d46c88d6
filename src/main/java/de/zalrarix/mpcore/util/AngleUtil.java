package de.zalrarix.mpcore.util;

public final class AngleUtil {

	private AngleUtil() {
	}

	/**
	 * Takes a longitude into [-180, 180): 180 gives -180, 190 gives -170.
	 */
	public static double normalizedLongitude(final double lonDeg) {
		double d = (lonDeg + 180.0) % 360.0;
		return (d < 0.0 ? d + 360.0 : d) - 180.0;
	}

}
