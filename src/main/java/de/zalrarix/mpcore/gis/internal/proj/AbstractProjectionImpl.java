/*
 * Base for projections that keeps the CRS description and the rhumb Mercator partner, makes
 * projected coordinate values, and offers subclasses a latitude check against the CRS bounds.
 */
package de.zalrarix.mpcore.gis.internal.proj;

import de.zalrarix.mpcore.gis.geo.GeoBounds;
import de.zalrarix.mpcore.gis.geo.GeoCoordinate;
import de.zalrarix.mpcore.gis.proj.CRSInfo;
import de.zalrarix.mpcore.gis.proj.ProjectedCoordinate;
import de.zalrarix.mpcore.gis.proj.Projection;

public abstract class AbstractProjectionImpl implements Projection {

	private final CRSInfo crsInfo;
	/**
	 * Refers to this object itself for the Mercators, and to a separate Mercator projection
	 * otherwise.
	 */
	private final Projection rhumbMercatorProjection;

	/*
	 * For the Mercators, which are their own rhumb Mercator.
	 */
	protected AbstractProjectionImpl(final CRSInfo crsInfo) {
		this.crsInfo = crsInfo;
		this.rhumbMercatorProjection = this;
	}

	/**
	 * Non-Mercator projections pass their Mercator here; the constructor does not check that it
	 * shares their central meridian.
	 */
	protected AbstractProjectionImpl(final CRSInfo crsInfo, final Projection rhumbMercatorProjection) {
		this.crsInfo = crsInfo;
		this.rhumbMercatorProjection = rhumbMercatorProjection;
	}

	@Override
	public CRSInfo getCRSInfo() {
		return crsInfo;
	}

	@Override
	public Projection getRhumbMercatorProjection() {
		return rhumbMercatorProjection;
	}

	protected ProjectedCoordinate createProjectedCoordinate(final double x, final double y) {
		return new ProjectedCoordinateImpl(x, y);
	}

	/**
	 * Returns the latitude if it lies within the CRS's geo bounds, else throws
	 * IllegalArgumentException. NaN lies outside.
	 */
	protected double validatedLatitude(final double latDeg) {
		GeoBounds geoBounds = crsInfo.getGeoBounds();
		// The upper edge is south plus height, so south -85.051129 with height 170.102258 gives
		// 85.051129, and 86 fails. The test is written as a negated and so that NaN, which fails
		// every comparison, throws as well.
		if (!(latDeg >= geoBounds.getSouthLatDeg() && latDeg <= geoBounds.getSouthLatDeg() + geoBounds.getHeightDeg())) {
			throw new IllegalArgumentException("Latitude outside the CRS bounds: " + latDeg);
		}
		return latDeg;
	}

	protected GeoCoordinate validatedGeoCoordinate(final GeoCoordinate coordinate) {
		// Only the latitude is checked; the longitude passes unchecked, and the same object is
		// returned.
		validatedLatitude(coordinate.getLatDeg());
		return coordinate;
	}

}
