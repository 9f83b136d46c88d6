package de.zalrarix.mpcore.gis.internal.standard;

import de.zalrarix.mpcore.gis.geo.Ellipsoid;
import de.zalrarix.mpcore.gis.geo.GeoBounds;
import de.zalrarix.mpcore.gis.internal.proj.AbstractCRSInfoImpl;
import de.zalrarix.mpcore.gis.proj.CutInfo;

import java.util.HashMap;
import java.util.Map;

/*
 * Internal implementation of the CRSInfo interface which also holds the ellipsoid.
 */
class DCRSInfo extends AbstractCRSInfoImpl {

	/**
	 * Kept next to the CRS parameters so every projection built from this info uses the same
	 * ellipsoid.
	 */
	private final Ellipsoid ellipsoid;	

	/*
	 * Creates a new instance.
	 */
	DCRSInfo(final String crsID, Ellipsoid ellipsoid, final GeoBounds geoBounds, final CutInfo cutInfo) {
		// Gets a fresh, empty, mutable map, so the parameters are never null when this constructor
		// is used.
		super(crsID, new HashMap<String,Object>(), geoBounds, cutInfo);
		this.ellipsoid = ellipsoid;
	}

	/*
	 * Creates a new instance.
	 */
	DCRSInfo(final String crsID, Ellipsoid ellipsoid, Map<String,Object> parameters, final GeoBounds geoBounds, final CutInfo cutInfo) {
		// The map is passed on as given and may be null. The projections' getParameter then falls
		// back to its defaults.
		super(crsID, parameters, geoBounds, cutInfo);
		this.ellipsoid = ellipsoid;
	}
	
	Ellipsoid getEllipsoid() {
		return ellipsoid;
	}

}
