/*
 * Provides the Mercator projection through GeographicLib's Lambert conformal conic with its single
 * standard parallel on the equator, where the conic reduces to Mercator. A protected constructor
 * lets a subclass force a sphere, using the ellipsoid's semi-major axis as the radius. The central
 * meridian is read once and passed to every forward and reverse call. Any failure is rethrown as a
 * RuntimeException.
 */
package de.zalrarix.mpcore.gis.internal.standard;

import de.zalrarix.mpcore.gis.geo.Ellipsoid;
import de.zalrarix.mpcore.gis.geo.GeoCoordinate;
import de.zalrarix.mpcore.gis.internal.proj.AbstractProjectionImpl;
import de.zalrarix.mpcore.gis.proj.ProjectedCoordinate;
import de.zalrarix.mpcore.util.AngleUtil;

import java.util.Map;

import net.sf.geographiclib.ext.LambertConformalConic;

/*
 * Mercator implementation using the GeographicLib library.
 * For more information refer to <http://geographiclib.sourceforge.net/> and <https://sourceforge.net/projects/geographiclib/>.
 */
public class DMercatorProjection extends AbstractProjectionImpl {
	
	private final Ellipsoid ellipsoid;
	private final LambertConformalConic projection;
	private final double lon0;

	DMercatorProjection(final DCRSInfo crsInfo) {
		this(crsInfo, false);
	}

	protected DMercatorProjection(final DCRSInfo crsInfo, boolean spheric) {
		// Unlike the conic and transverse projections, this class hands no rhumb-line Mercator
		// projection to the superclass.
		super(crsInfo);
		ellipsoid = crsInfo.getEllipsoid();
		double a = ellipsoid.getSemiMajorAxis();
		// When spheric is set, the flattening is forced to 0, so Mercator is computed on a sphere
		// of radius a. Otherwise an infinite inverse flattening also yields 0.
		double f = spheric ? 0.0 : (Double.isFinite(ellipsoid.getInverseFlattening()) ? (1.0 / ellipsoid.getInverseFlattening()) : 0.0);
		// A standard parallel of 0.0 with a scale of 1.0 makes the scale exact along the equator.
		projection = new LambertConformalConic(a, f, 0.0, 1.0);
		lon0 = getParameter(crsInfo.getParameters(), "central_meridian", 0.0);
	}

    private double getParameter(Map<String, Object> parameters, String parameterID, double defaultValue) {
    	if (parameters != null) {
    		Object o = parameters.get(parameterID);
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
			// Latitude is validated and longitude normalized first; GeographicLib expects latitude
			// before longitude.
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
