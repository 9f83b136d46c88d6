/*
 * Implements EllipsoidFactory with nothing to add, because that interface's only member, WGS84(),
 * is static.
 */
package de.zalrarix.mpcore.gis.internal.geo;

import de.zalrarix.mpcore.gis.geo.EllipsoidFactory;

public class EllipsoidFactoryImpl implements EllipsoidFactory {
}
