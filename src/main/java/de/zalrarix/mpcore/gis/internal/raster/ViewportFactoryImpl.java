/*
 * Empty implementation of ViewportFactory, which itself declares no members.
 */
package de.zalrarix.mpcore.gis.internal.raster;

import de.zalrarix.mpcore.gis.raster.ViewportFactory;

public class ViewportFactoryImpl implements ViewportFactory {
}
