/*
 * Converts between geographic and planar coordinates with a Lambert conformal conic built from a
 * DCRSInfo's ellipsoid and parameters. The constructor reads the ellipsoid, the standard parallels
 * and the central meridian once. The forward and reverse methods then pass that stored central
 * meridian to the GeographicLib conic on every call. Latitudes are validated and longitudes
 * normalized before projecting, and reverse results are validated by the superclass. Any failure
 * surfaces as a RuntimeException wrapping the cause.
 */
package de.zalrarix.mpcore.gis.internal.standard;

import de.zalrarix.mpcore.gis.geo.Ellipsoid;
import de.zalrarix.mpcore.gis.geo.GeoCoordinate;
import de.zalrarix.mpcore.gis.internal.proj.AbstractProjectionImpl;
import de.zalrarix.mpcore.gis.proj.ProjectedCoordinate;
import de.zalrarix.mpcore.gis.proj.Projection;
import de.zalrarix.mpcore.util.AngleUtil;

import java.util.Map;

import net.sf.geographiclib.ext.LambertConformalConic;

/*
 * LCC implementation using the GeographicLib library.
 * For more information refer to <http://geographiclib.sourceforge.net/> and <https://sourceforge.net/projects/geographiclib/>.
 */
public class DLambertConformalConicProjection extends AbstractProjectionImpl {
	
	private final Ellipsoid ellipsoid;
	private final LambertConformalConic projection;
	private final double lon0;

	DLambertConformalConicProjection(final DCRSInfo crsInfo, final Projection rhumbMercatorProjection) {
		super(crsInfo, rhumbMercatorProjection);
		ellipsoid = crsInfo.getEllipsoid();
		double a = ellipsoid.getSemiMajorAxis();
		// A sphere has an infinite inverse flattening and so gets f = 0; WGS84's inverse
		// flattening of 298.257223563 gives f ≈ 0.0033528.
		double f = Double.isFinite(ellipsoid.getInverseFlattening()) ? (1.0 / ellipsoid.getInverseFlattening()) : 0.0;
		double lat0 = getParameter(crsInfo.getParameters(), "latitude_of_origin", 0.0);
		// The origin latitude only picks the hemisphere of the default standard parallels and is
		// not passed to the conic itself.
		boolean northernHemisphere = (lat0 >= 0.0);
		double stdlat1 = getParameter(crsInfo.getParameters(), "standard_parallel_1", (northernHemisphere ? 20.0 : -20.0));
		double stdlat2 = getParameter(crsInfo.getParameters(), "standard_parallel_2", (northernHemisphere ? 60.0 : -60.0));
		// A scale factor of 1.0 makes the scale exact on the two standard parallels.
		projection = new LambertConformalConic(a, f, stdlat1, stdlat2, 1.0);
		// The central meridian is read as given here; the factory normalizes its own copy only to
		// compute the bounds.
		lon0 = getParameter(crsInfo.getParameters(), "central_meridian", 0.0);
	}

    private double getParameter(Map<String, Object> parameters, String parameterID, double defaultValue) {
    	if (parameters != null) {
    		Object o = parameters.get(parameterID);
    		// Stored values must be Double; any other type, such as Integer, fails the cast with a
    		// ClassCastException.
    		return (o != null) ? ((Double)o).doubleValue() : defaultValue; 
    	} else {
    		return defaultValue;
    	}
    }

    @Override
	public Ellipsoid getEllipsoid() {
		return ellipsoid;
	}

	@Override
	public GeoCoordinate toGeoCoordinate(final double x, final double y) {
		try {
			final LambertConformalConic.ReverseResult r = new LambertConformalConic.ReverseResult();
			projection. reverse(lon0, x, y, r);
			return validatedGeoCoordinate(getEllipsoid().createGeoCoordinate(r.lon, r.lat));
		} catch (Exception e) {
			throw new RuntimeException("Projection failed", e);
		}
	}

	@Override
	public GeoCoordinate toGeoCoordinate(final ProjectedCoordinate coordinate) {
		return toGeoCoordinate(coordinate.getX(), coordinate.getY());
	}

	@Override
	public ProjectedCoordinate toProjectedCoordinate(double lonDeg, double latDeg) {
		try {
			final LambertConformalConic.ForwardResult r = new LambertConformalConic.ForwardResult();
			// GeographicLib takes latitude before longitude, which is the reverse of this method's
			// parameter order.
			projection.forward(lon0, validatedLatitude(latDeg), AngleUtil.normalizedLongitude(lonDeg), r);
			return createProjectedCoordinate(r.x, r.y);
		} catch (Exception e) {
			throw new RuntimeException("Projection failed", e);
		}
	}

	@Override
	public ProjectedCoordinate toProjectedCoordinate(final GeoCoordinate coordinate) {
		try {
			return toProjectedCoordinate(coordinate.getLonDeg(), coordinate.getLatDeg());
		} catch (Exception e) {
			throw new RuntimeException("Projection failed", e);
		}
	}

}
