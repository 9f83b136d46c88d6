/*
 * Declares the context a caller starts from, with one getter each for the ellipsoid, projection,
 * viewport and geoid-height-model factories and one for a supplier of navigators.
 */
package de.zalrarix.mpcore.gis;

import de.zalrarix.mpcore.gis.geo.EllipsoidFactory;
import de.zalrarix.mpcore.gis.geo.egm.GeoidHeightModelFactory;
import de.zalrarix.mpcore.gis.nav.Navigator;
import de.zalrarix.mpcore.gis.proj.ProjectionFactory;
import de.zalrarix.mpcore.gis.raster.ViewportFactory;

import java.util.function.Supplier;

public interface GISContext {

	EllipsoidFactory getEllipsoidFactory();

	ProjectionFactory getProjectionFactory();

	ViewportFactory getViewportFactory();

	GeoidHeightModelFactory getGeoidHeightModelFactory();

	/**
	 * Returns a supplier rather than a navigator, so callers draw navigators from it as needed.
	 */
	Supplier<Navigator> getNavigatorProvider();

}
