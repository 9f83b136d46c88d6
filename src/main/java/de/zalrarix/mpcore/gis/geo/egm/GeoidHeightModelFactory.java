/*
 * Declares no members; GISContext hands out an instance through getGeoidHeightModelFactory.
 */
package de.zalrarix.mpcore.gis.geo.egm;

public interface GeoidHeightModelFactory {
}
