/*
 * Exercises projections end to end through DGISContext. Each test builds projections by CRS ID,
 * projects points, checks x or y against expected metres and inverts them back to within 1e-9
 * degrees. The helpers create, assertRoundTrip, assertBounds and assertCut carry the shared steps.
 * create is package-private and is reused by ProjectionRulesTest.
 */
package de.zalrarix.mpcore.gis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.zalrarix.mpcore.gis.geo.GeoBounds;
import de.zalrarix.mpcore.gis.geo.GeoCoordinate;
import de.zalrarix.mpcore.gis.internal.standard.DGISContext;
import de.zalrarix.mpcore.gis.proj.CutInfo;
import de.zalrarix.mpcore.gis.proj.ProjectedCoordinate;
import de.zalrarix.mpcore.gis.proj.Projection;
import de.zalrarix.mpcore.gis.proj.ProjectionFactory;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/*
 * One test a job, through the context as a caller joins it.
 */
class ProjectionJobsTest {

	/**
	 * Builds a new context on every call, so projections from separate calls share no context or
	 * factory.
	 */
	static Projection create(final String crsID, final Map<String, Object> parameters) {
		return new DGISContext().getProjectionFactory().createProjection(crsID, parameters);
	}

	/**
	 * Projects the point, checks x and y where given (NaN skips) and that the inverse gives it back.
	 */
	private static ProjectedCoordinate assertRoundTrip(final Projection projection, final double lon, final double lat, final double x, final double y) {
		ProjectedCoordinate xy = projection.toProjectedCoordinate(lon, lat);
		if (!Double.isNaN(x)) {
			// Projected values are compared to 0.001 in projection units, while the inverse below
			// must match the input degrees to 1e-9.
			assertEquals(x, xy.getX(), 0.001);
		}
		if (!Double.isNaN(y)) {
			assertEquals(y, xy.getY(), 0.001);
		}
		GeoCoordinate back = projection.toGeoCoordinate(xy);
		assertEquals(lon, back.getLonDeg(), 1e-9);
		assertEquals(lat, back.getLatDeg(), 1e-9);
		return xy;
	}

	@Test
	void contextHandsOutOneFactoryWhoseDefaultIsPseudoMercator() {
		GISContext context = new DGISContext();
		ProjectionFactory factory = context.getProjectionFactory();
		// assertSame proves that the context memoizes its projection factory rather than making a
		// new one per call.
		assertSame(factory, context.getProjectionFactory());
		assertEquals("WGS84-PseudoMercator", factory.createDefaultProjection().getCRSInfo().getCRSID());
		Projection withParameters = factory.createDefaultProjection(Map.of("central_meridian", 10.0));
		assertEquals("WGS84-PseudoMercator", withParameters.getCRSInfo().getCRSID());
		// With central meridian 10, longitude 10 lies on the axis and gives x 0, which shows that
		// the default projection honours parameters.
		assertEquals(0.0, withParameters.toProjectedCoordinate(10.0, 50.0).getX(), 0.001);
	}

	@Test
	void pseudoMercatorIsSpherical() {
		// 1113194.908 is 10 degrees of arc on the equator at radius 6378137: 6378137 × 10 × π /
		// 180. The y of 6446275.841 is larger than the ellipsoidal Mercator's 6413524.594 for the
		// same point, which shows the spherical formula.
		assertRoundTrip(create("WGS84-PseudoMercator", null), 10.0, 50.0, 1113194.908, 6446275.841);
	}

	@Test
	void mercatorIsEllipsoidalOnItsCentralMeridian() {
		// x is the same as in the pseudo case because both use the semi-major axis along the
		// equator, but y is smaller because of the ellipsoid. Moving the central meridian to 10
		// shifts x to 0 and leaves y unchanged.
		assertRoundTrip(create("WGS84-Mercator", null), 10.0, 50.0, 1113194.908, 6413524.594);
		assertRoundTrip(create("WGS84-Mercator", Map.of("central_meridian", 10.0)), 10.0, 50.0, 0.0, 6413524.594);
	}

	@Test
	void lambertConformalConicPicksItsParallels() {
		// Three conics on meridian -100: one with defaults, one with latitude of origin -10, and
		// one with explicit parallels -20 and -60.
		Projection north = create("WGS84-LambertConformalConic", Map.of("central_meridian", -100.0));
		// A point on the central meridian must land on x 0; y is left unchecked.
		assertRoundTrip(north, -100.0, 40.0, 0.0, Double.NaN);
		ProjectedCoordinate northern = assertRoundTrip(north, -120.0, -30.0, Double.NaN, Double.NaN);
		ProjectedCoordinate southern = assertRoundTrip(create("WGS84-LambertConformalConic",
				Map.of("central_meridian", -100.0, "latitude_of_origin", -10.0)), -120.0, -30.0, Double.NaN, Double.NaN);
		ProjectedCoordinate explicit = assertRoundTrip(create("WGS84-LambertConformalConic",
				Map.of("central_meridian", -100.0, "standard_parallel_1", -20.0, "standard_parallel_2", -60.0)), -120.0, -30.0, Double.NaN, Double.NaN);
		// With delta 1, this requires the default conic's y to differ from the origin -10 conic's
		// y by more than 1 metre.
		assertNotEquals(northern.getY(), southern.getY(), 1.0);
		// The origin -10 conic matches the one with explicit parallels -20 and -60 in both x and
		// y.
		assertEquals(explicit.getX(), southern.getX(), 0.001);
		assertEquals(explicit.getY(), southern.getY(), 0.001);
	}

	@Test
	void transverseMercatorIsSymmetricAboutItsCentralMeridian() {
		Projection projection = create("WGS84-TransverseMercator", Map.of("central_meridian", 9.0));
		assertRoundTrip(projection, 9.0, 50.0, 0.0, Double.NaN);
		ProjectedCoordinate east = assertRoundTrip(projection, 12.0, 50.0, Double.NaN, Double.NaN);
		// Mirroring longitude 12 to 6 about meridian 9 must negate x and keep y the same.
		assertRoundTrip(projection, 6.0, 50.0, -east.getX(), east.getY());
	}

	@Test
	void crsInfoTellsBoundsCutAndParameters() {
		// A mutable copy, so the check below would catch the factory writing into the caller's
		// map.
		Map<String, Object> parameters = new HashMap<>(Map.of("central_meridian", 30.0));
		Projection pseudo = create("WGS84-PseudoMercator", parameters);
		assertEquals(Map.of("central_meridian", 30.0), parameters);
		// The CRS info holds a different map, with parallels 0 and 0 added to the caller's central
		// meridian.
		assertEquals(Map.of("central_meridian", 30.0, "standard_parallel_1", 0.0, "standard_parallel_2", 0.0), pseudo.getCRSInfo().getParameters());
		// Central meridian 30 moves the west edge to 30 - 180 = -150; the north edge of 85.051129
		// is south plus height, as assertBounds computes it.
		assertBounds(pseudo, -150.0, -85.051129, 360.0, 85.051129);
		assertCut(pseudo, 30.0, 180.0, true, true);
		// Without central_meridian, the Mercator's stored parameters hold only the two parallels.
		assertEquals(Map.of("standard_parallel_1", 0.0, "standard_parallel_2", 0.0), create("WGS84-Mercator", null).getCRSInfo().getParameters());
		// With the same map, the conic shares the pseudo Mercator's meridian and cut distance but
		// does not repeat along x.
		assertCut(create("WGS84-LambertConformalConic", parameters), 30.0, 180.0, true, false);
		Projection tm = create("WGS84-TransverseMercator", Map.of("central_meridian", 9.0));
		assertEquals("WGS84-TransverseMercator", tm.getCRSInfo().getCRSID());
		// A west edge of -80 and a width of 178 span 89 degrees on each side of meridian 9, and
		// the latitudes run the full -90 to 90.
		assertBounds(tm, -80.0, -90.0, 178.0, 90.0);
		assertCut(tm, 9.0, 90.0, false, false);
	}

	/**
	 * Takes the expected north edge rather than a height, and checks it against south plus height.
	 */
	private static void assertBounds(final Projection projection, final double west, final double south, final double width, final double north) {
		GeoBounds bounds = projection.getCRSInfo().getGeoBounds();
		assertEquals(west, bounds.getWestLonDeg(), 1e-9);
		assertEquals(south, bounds.getSouthLatDeg(), 1e-9);
		assertEquals(width, bounds.getWidthDeg(), 1e-9);
		assertEquals(north, bounds.getSouthLatDeg() + bounds.getHeightDeg(), 1e-9);
	}

	private static void assertCut(final Projection projection, final double centralMeridian, final double distance, final boolean alongMeridian, final boolean repeating) {
		CutInfo cut = projection.getCRSInfo().getCutInfo();
		assertEquals(centralMeridian, cut.getCentralMeridian(), 1e-9);
		assertEquals(distance, cut.getCutDistanceDeg(), 1e-9);
		assertEquals(alongMeridian, cut.isCutAlongMeridian());
		assertEquals(repeating, cut.isRepeatingAlongX());
	}

	@Test
	void rhumbMercatorSharesTheCentralMeridian() {
		// The same map, parallels included, goes to both CRSs.
		Map<String, Object> parameters = Map.of("central_meridian", 9.0, "standard_parallel_1", 30.0, "standard_parallel_2", 50.0);
		for (String crsID : new String[] { "WGS84-LambertConformalConic", "WGS84-TransverseMercator" }) {
			Projection rhumb = create(crsID, parameters).getRhumbMercatorProjection();
			assertEquals("WGS84-Mercator", rhumb.getCRSInfo().getCRSID());
			// On meridian 9, the point (9, 50) gives x 0 and the plain Mercator's y of
			// 6413524.594, so the partner keeps the central meridian and takes nothing from the
			// parallels.
			assertRoundTrip(rhumb, 9.0, 50.0, 0.0, 6413524.594);
		}
		Projection mercator = create("WGS84-Mercator", null);
		// A Mercator's partner is the Mercator itself, by identity.
		assertSame(mercator, mercator.getRhumbMercatorProjection());
	}

}
