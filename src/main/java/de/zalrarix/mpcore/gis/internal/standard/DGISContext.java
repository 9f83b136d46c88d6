/*
 * Supplies the standard GIS context. The superclass receives one supplier each for the ellipsoid,
 * projection, viewport and geoid height model factories and one for the navigator, with
 * DProjectionFactory as the projection source.
 */
package de.zalrarix.mpcore.gis.internal.standard;

import de.zalrarix.mpcore.gis.internal.geo.EllipsoidFactoryImpl;
import de.zalrarix.mpcore.gis.internal.geo.egm.GeoidHeightModelFactoryImpl;
import de.zalrarix.mpcore.gis.internal.nav.NavigatorImpl;
import de.zalrarix.mpcore.gis.internal.proj.AbstractGISContextImpl;
import de.zalrarix.mpcore.gis.internal.raster.ViewportFactoryImpl;

public class DGISContext extends AbstractGISContextImpl {

	public DGISContext() {
		super(
				() -> new EllipsoidFactoryImpl(),
				() -> new DProjectionFactory(),
				() -> new ViewportFactoryImpl(),
				() -> new GeoidHeightModelFactoryImpl(),
				() -> NavigatorImpl.provider()
		);
	}
	
}
