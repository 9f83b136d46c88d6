/*
 * Immutable geographic rectangle kept as given; the north edge is not stored, so readers such as
 * AbstractProjectionImpl compute it as south plus height.
 */
package de.zalrarix.mpcore.gis.internal.geo;

import de.zalrarix.mpcore.gis.geo.GeoBounds;

class GeoBoundsImpl implements GeoBounds {

	private final double westLonDeg;
	private final double southLatDeg;
	private final double widthDeg;
	private final double heightDeg;

	/**
	 * Signs and ranges are not checked, so a negative width or height is stored as it is.
	 */
	GeoBoundsImpl(final double westLonDeg, final double southLatDeg, final double widthDeg, final double heightDeg) {
		this.westLonDeg = westLonDeg;
		this.southLatDeg = southLatDeg;
		this.widthDeg = widthDeg;
		this.heightDeg = heightDeg;
	}

	@Override
	public double getWestLonDeg() {
		return westLonDeg;
	}

	@Override
	public double getSouthLatDeg() {
		return southLatDeg;
	}

	@Override
	public double getWidthDeg() {
		return widthDeg;
	}

	@Override
	public double getHeightDeg() {
		return heightDeg;
	}

}
