/*
 * Parses its arguments in runs that share the index i: the parameters end at the first argument
 * without '=', and the coordinate pairs start there. The projection comes from a new DGISContext,
 * and its bounds and cut are printed before any pair is projected.
 */
package de.zalrarix.mpcore.example;

import de.zalrarix.mpcore.gis.geo.GeoBounds;
import de.zalrarix.mpcore.gis.geo.GeoCoordinate;
import de.zalrarix.mpcore.gis.internal.standard.DGISContext;
import de.zalrarix.mpcore.gis.proj.CutInfo;
import de.zalrarix.mpcore.gis.proj.ProjectedCoordinate;
import de.zalrarix.mpcore.gis.proj.Projection;

import java.util.HashMap;
import java.util.Map;

/*
 * Example: CRS-ID [name=value ...] [lon lat ...]. Projects each pair and inverts it again.
 */
public class ProjectionExample {

	public static void main(final String[] args) {
		Map<String, Object> parameters = new HashMap<>();
		// Starts at 1 because args[0] is the CRS ID. i keeps its value after the loop, so the pair
		// loop picks up where the parameters stop.
		int i = 1;
		for (; i < args.length && args[i].contains("="); i++) {
			String[] nameValue = args[i].split("=", 2);
			// Values go in as Double, the type getParameter casts to. A non-numeric value throws
			// NumberFormatException here, outside the try, so it is not printed by the handler
			// below.
			parameters.put(nameValue[0], Double.valueOf(nameValue[1]));
		}
		try {
			// With no arguments at all, args[0] throws ArrayIndexOutOfBoundsException, which is a
			// RuntimeException, so the handler below prints it.
			Projection projection = new DGISContext().getProjectionFactory().createProjection(args[0], parameters);
			GeoBounds bounds = projection.getCRSInfo().getGeoBounds();
			CutInfo cut = projection.getCRSInfo().getCutInfo();
			System.out.println("CRS: " + projection.getCRSInfo().getCRSID());
			System.out.printf("bounds: west %.6f, south %.6f, width %.6f, height %.6f%n",
					bounds.getWestLonDeg(), bounds.getSouthLatDeg(), bounds.getWidthDeg(), bounds.getHeightDeg());
			System.out.printf("cut: central meridian %.6f, distance %.1f, along meridian %b, repeating along x %b%n",
					cut.getCentralMeridian(), cut.getCutDistanceDeg(), cut.isCutAlongMeridian(), cut.isRepeatingAlongX());
			// The i + 1 < args.length test stops before a trailing odd argument, which is then
			// skipped.
			for (; i + 1 < args.length; i += 2) {
				ProjectedCoordinate xy = projection.toProjectedCoordinate(Double.parseDouble(args[i]), Double.parseDouble(args[i + 1]));
				GeoCoordinate back = projection.toGeoCoordinate(xy);
				System.out.printf("lon %s, lat %s: x %.3f, y %.3f; back: lon %.9f, lat %.9f%n",
						args[i], args[i + 1], xy.getX(), xy.getY(), back.getLonDeg(), back.getLatDeg());
			}
		} catch (RuntimeException e) {
			// Walks the cause chain so that an outer message such as "Projection failed" is
			// followed by the cause that lies beneath it.
			for (Throwable t = e; t != null; t = t.getCause()) {
				System.out.println("failed: " + t);
			}
		}
	}

}
