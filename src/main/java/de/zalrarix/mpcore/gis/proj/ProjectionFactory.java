/*
 * Makes projections either by CRS ID or as the default one, each with or without a parameter map.
 */
package de.zalrarix.mpcore.gis.proj;

import java.util.Map;

public interface ProjectionFactory {

	Projection createDefaultProjection();

	Projection createDefaultProjection(Map<String, Object> parameters);

	Projection createProjection(String crsID);

	Projection createProjection(String crsID, Map<String, Object> parameters);

}
