/*
 * Immutable x/y pair made by AbstractProjectionImpl.createProjectedCoordinate; it is
 * package-private, so callers see only ProjectedCoordinate.
 */
package de.zalrarix.mpcore.gis.internal.proj;

import de.zalrarix.mpcore.gis.proj.ProjectedCoordinate;

class ProjectedCoordinateImpl implements ProjectedCoordinate {

	private final double x;
	private final double y;

	ProjectedCoordinateImpl(final double x, final double y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public double getX() {
		return x;
	}

	@Override
	public double getY() {
		return y;
	}

}
