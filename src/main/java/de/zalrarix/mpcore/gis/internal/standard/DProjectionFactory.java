/*
 * Builds projections from a CRS identifier and an optional parameter map. Each supported
 * identifier has a private builder that checks the keys and derives the central meridian and the
 * geographic bounds. The builder then wraps these with the WGS84 ellipsoid in a DCRSInfo, and
 * createProjection hands that to the matching projection class. The conic and transverse
 * projections also receive a separate WGS84 Mercator built from the same parameters. The default
 * projection is WGS84-PseudoMercator.
 */
package de.zalrarix.mpcore.gis.internal.standard;

import de.zalrarix.mpcore.gis.geo.EllipsoidFactory;
import de.zalrarix.mpcore.gis.geo.GeoBounds;
import de.zalrarix.mpcore.gis.internal.proj.AbstractProjectionFactoryImpl;
import de.zalrarix.mpcore.gis.internal.proj.CutInfoImpl;
import de.zalrarix.mpcore.gis.proj.Projection;
import de.zalrarix.mpcore.util.AngleUtil;

import java.util.HashMap;
import java.util.Map;

/*
 * Internal implementation of the CRSInfo and Projection factory.
 */
public class DProjectionFactory extends AbstractProjectionFactoryImpl {
	
	DProjectionFactory() {
	}

	private DCRSInfo createWGS84PseudoMercator(Map<String, Object> parameters) {
		checkParameterKeys(parameters);
		// The caller's map is copied, or a new one is made when it is null, so forcing both
		// standard parallels to 0 leaves the caller's map untouched.
		Map<String, Object> parameters2 = (parameters != null ? new HashMap<>(parameters) : new HashMap<>());
		parameters2.put("standard_parallel_1", 0.0);
		parameters2.put("standard_parallel_2", 0.0);
		double lon0 = AngleUtil.normalizedLongitude(getParameter(parameters2, "central_meridian", 0.0));
		// The bounds start half a world west of the central meridian and span 360 degrees, and
		// latitude runs from -85.051129 to +85.051129. With central_meridian 30, the west edge is
		// -150.
		GeoBounds geoBounds = EllipsoidFactory.WGS84().createGeoBounds(AngleUtil.normalizedLongitude(-180.0 + lon0), -85.051129, 360.0, 170.102258);
		return new DCRSInfo("WGS84-PseudoMercator", EllipsoidFactory.WGS84(), parameters2, geoBounds,
				new CutInfoImpl(lon0, 180.0, true, true));
	}

	private DCRSInfo createWGS84Mercator(Map<String, Object> parameters) {
		checkParameterKeys(parameters);
		Map<String, Object> parameters2 = (parameters != null ? new HashMap<>(parameters) : new HashMap<>());
		parameters2.put("standard_parallel_1", 0.0);
		parameters2.put("standard_parallel_2", 0.0);
		double lon0 = AngleUtil.normalizedLongitude(getParameter(parameters2, "central_meridian", 0.0));
		// The longitudes match pseudo-Mercator, but with a height of 179.8 the latitudes reach
		// from -89.9 to +89.9.
		GeoBounds geoBounds = EllipsoidFactory.WGS84().createGeoBounds(AngleUtil.normalizedLongitude(-180.0 + lon0), -89.9, 360.0, 179.8);
		return new DCRSInfo("WGS84-Mercator", EllipsoidFactory.WGS84(), parameters2, geoBounds,
				new CutInfoImpl(lon0, 180.0, true, true));
	}

	private DCRSInfo createWGS84LambertConformalConic(Map<String, Object> parameters) {
		checkParameterKeys(parameters);
		double lon0 = AngleUtil.normalizedLongitude(getParameter(parameters, "central_meridian", 0.0));
		GeoBounds geoBounds = EllipsoidFactory.WGS84().createGeoBounds(AngleUtil.normalizedLongitude(-180.0 + lon0), -89.9, 360.0, 179.8);
		// The parameters are passed on uncopied and may be null; the projection's own lookup then
		// falls back to its defaults.
		return new DCRSInfo("WGS84-LambertConformalConic", EllipsoidFactory.WGS84(), parameters, geoBounds,
				new CutInfoImpl(lon0, 180.0, true, false));
	}

	private DCRSInfo createWGS84TransverseMercator(Map<String, Object> parameters) {
		checkParameterKeys(parameters);
		double lon0 = AngleUtil.normalizedLongitude(getParameter(parameters, "central_meridian", 0.0));
		// The bounds cover 89 degrees on either side of the central meridian over the full
		// latitude range. With central_meridian 10, the west edge is -79 and the east edge is 99.
		GeoBounds geoBounds = EllipsoidFactory.WGS84().createGeoBounds(AngleUtil.normalizedLongitude(lon0 - 89.0), -90, 178.0, 180.0);
		return new DCRSInfo("WGS84-TransverseMercator", EllipsoidFactory.WGS84(), parameters, geoBounds,
				new CutInfoImpl(lon0, 90.0, false, false));
	}

	@Override
	public Projection createDefaultProjection() {
		return createProjection("WGS84-PseudoMercator");
	}

	@Override
	public Projection createDefaultProjection(final Map<String, Object> parameters) {
		return createProjection("WGS84-PseudoMercator", parameters);
	}

	@Override
	public Projection createProjection(final String crsID) {
		return createProjection(crsID, null);
	}

	@Override
	public Projection createProjection(final String crsID, final Map<String, Object> parameters) {
		// A null crsID throws a NullPointerException in the switch, and an unknown one throws a
		// RuntimeException.
		switch (crsID) {
		case "WGS84-PseudoMercator":
			return new DPseudoMercatorProjection(createWGS84PseudoMercator(parameters));
		case "WGS84-Mercator":
			return new DMercatorProjection(createWGS84Mercator(parameters));
		case "WGS84-LambertConformalConic":
			return new DLambertConformalConicProjection(createWGS84LambertConformalConic(parameters), createRhumbMercatorProjection(parameters));
		case "WGS84-TransverseMercator":
			return new DTransverseMercatorProjection(createWGS84TransverseMercator(parameters), createRhumbMercatorProjection(parameters));
		default:
			throw new RuntimeException("Unsupported CRS-ID: " + crsID);
		}
	}

	private Projection createRhumbMercatorProjection(Map<String, Object> parameters) {	// Always uses the central meridian from given parameters.
		return new DMercatorProjection(createWGS84Mercator(parameters));
	}
	
}
