package de.zalrarix.mpcore.gis.geo;

import de.zalrarix.mpcore.gis.internal.geo.EllipsoidImpl;

public interface EllipsoidFactory {

	/**
	 * The same instance on every call.
	 */
	static Ellipsoid WGS84() {
		return EllipsoidImpl.WGS84;
	}

}
