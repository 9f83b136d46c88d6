/*
 * Empty implementation of GeoidHeightModelFactory, which itself declares no members.
 */
package de.zalrarix.mpcore.gis.internal.geo.egm;

import de.zalrarix.mpcore.gis.geo.egm.GeoidHeightModelFactory;

public class GeoidHeightModelFactoryImpl implements GeoidHeightModelFactory {
}
