/*
 * Mercator computed on a sphere whose radius is the ellipsoid's semi-major axis.
 */
package de.zalrarix.mpcore.gis.internal.standard;

/*
 * Pseudo-Mercator impl. 
 */
public class DPseudoMercatorProjection extends DMercatorProjection {
	
	DPseudoMercatorProjection(final DCRSInfo crsInfo) {
		super(crsInfo, true);
	}

}
