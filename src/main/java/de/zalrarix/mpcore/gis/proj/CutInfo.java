package de.zalrarix.mpcore.gis.proj;

/*
 * Where a projection's map is cut.
 */
public interface CutInfo {

	double getCentralMeridian();

	/**
	 * The distance in degrees from the central meridian to the cut: 180 for the Mercators and the
	 * conic, 90 for Transverse Mercator.
	 */
	double getCutDistanceDeg();

	/**
	 * True where the map is cut along the meridian opposite the central one and so spans all
	 * longitudes.
	 */
	boolean isCutAlongMeridian();

	/**
	 * True where the map may be repeated side by side along x, as a cylindrical one can.
	 */
	boolean isRepeatingAlongX();

}
