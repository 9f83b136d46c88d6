/*
 * Immutable cut description whose values come from the caller. In the tests, the Mercators get
 * distance 180 and repeat along x, the conic gets 180 without repeating, and Transverse Mercator
 * gets 90 and is not cut along a meridian.
 */
package de.zalrarix.mpcore.gis.internal.proj;

import de.zalrarix.mpcore.gis.proj.CutInfo;

public class CutInfoImpl implements CutInfo {

	private final double centralMeridian;
	private final double cutDistanceDeg;
	private final boolean cutAlongMeridian;
	private final boolean repeatingAlongX;

	/**
	 * Values are stored as given; the central meridian is not normalized.
	 */
	public CutInfoImpl(final double centralMeridian, final double cutDistanceDeg, final boolean cutAlongMeridian, final boolean repeatingAlongX) {
		this.centralMeridian = centralMeridian;
		this.cutDistanceDeg = cutDistanceDeg;
		this.cutAlongMeridian = cutAlongMeridian;
		this.repeatingAlongX = repeatingAlongX;
	}

	@Override
	public double getCentralMeridian() {
		return centralMeridian;
	}

	@Override
	public double getCutDistanceDeg() {
		return cutDistanceDeg;
	}

	@Override
	public boolean isCutAlongMeridian() {
		return cutAlongMeridian;
	}

	@Override
	public boolean isRepeatingAlongX() {
		return repeatingAlongX;
	}

}
