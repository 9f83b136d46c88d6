/*
 * Describes a coordinate reference system: its ID, parameters, geographic bounds and where its map
 * is cut.
 */
package de.zalrarix.mpcore.gis.proj;

import de.zalrarix.mpcore.gis.geo.GeoBounds;

import java.util.Map;

public interface CRSInfo {

	String getCRSID();

	/**
	 * May be null.
	 */
	Map<String, Object> getParameters();

	GeoBounds getGeoBounds();

	CutInfo getCutInfo();

}
