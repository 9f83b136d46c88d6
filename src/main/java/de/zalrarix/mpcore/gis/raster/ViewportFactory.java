/*
 * Declares no members; GISContext hands out an instance through getViewportFactory.
 */
package de.zalrarix.mpcore.gis.raster;

public interface ViewportFactory {
}
