package de.zalrarix.mpcore.gis.proj;

import de.zalrarix.mpcore.gis.geo.Ellipsoid;
import de.zalrarix.mpcore.gis.geo.GeoCoordinate;

public interface Projection {

	CRSInfo getCRSInfo();

	/**
	 * The Mercator on the same central meridian; a Mercator gives itself.
	 */
	Projection getRhumbMercatorProjection();

	Ellipsoid getEllipsoid();

	GeoCoordinate toGeoCoordinate(double x, double y);

	GeoCoordinate toGeoCoordinate(ProjectedCoordinate coordinate);

	ProjectedCoordinate toProjectedCoordinate(double lonDeg, double latDeg);

	ProjectedCoordinate toProjectedCoordinate(GeoCoordinate coordinate);

}
