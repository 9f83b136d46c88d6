/*
 * Base holder for what describes a coordinate reference system: its ID, parameter map, geographic
 * bounds and cut. Subclasses pass all four values to the constructor.
 */
package de.zalrarix.mpcore.gis.internal.proj;

import de.zalrarix.mpcore.gis.geo.GeoBounds;
import de.zalrarix.mpcore.gis.proj.CRSInfo;
import de.zalrarix.mpcore.gis.proj.CutInfo;

import java.util.Map;

public abstract class AbstractCRSInfoImpl implements CRSInfo {

	private final String crsID;
	/**
	 * Kept by reference, so any later change to the map that was passed in shows through
	 * getParameters.
	 */
	private final Map<String, Object> parameters;
	private final GeoBounds geoBounds;
	private final CutInfo cutInfo;

	/**
	 * No argument is checked; each one may be null and is returned as it is.
	 */
	protected AbstractCRSInfoImpl(final String crsID, final Map<String, Object> parameters, final GeoBounds geoBounds, final CutInfo cutInfo) {
		this.crsID = crsID;
		this.parameters = parameters;
		this.geoBounds = geoBounds;
		this.cutInfo = cutInfo;
	}

	@Override
	public String getCRSID() {
		return crsID;
	}

	/**
	 * The map as given, null included.
	 */
	@Override
	public Map<String, Object> getParameters() {
		return parameters;
	}

	@Override
	public GeoBounds getGeoBounds() {
		return geoBounds;
	}

	@Override
	public CutInfo getCutInfo() {
		return cutInfo;
	}

}
