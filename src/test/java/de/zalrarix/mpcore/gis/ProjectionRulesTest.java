/*
 * Covers the edge cases beneath the job tests: longitude wrapping in AngleUtil, the factory
 * refusing unknown IDs, unknown parameter keys and non-Double values, and projections refusing
 * latitudes outside the CRS bounds in both directions.
 */
package de.zalrarix.mpcore.gis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.zalrarix.mpcore.gis.proj.Projection;
import de.zalrarix.mpcore.util.AngleUtil;

import java.util.Map;

import org.junit.jupiter.api.Test;

/*
 * The rules and error paths that the projection jobs rest on.
 */
class ProjectionRulesTest {

	@Test
	void normalizedLongitudeIsTakenIntoHalfOpenRange() {
		// 180 and -180 both give -180 because the range is half-open.
		assertEquals(-180.0, AngleUtil.normalizedLongitude(180.0));
		assertEquals(-180.0, AngleUtil.normalizedLongitude(-180.0));
		assertEquals(-170.0, AngleUtil.normalizedLongitude(190.0));
		// 540 is 180 plus a full turn: (540 + 180) % 360 is 0, and 0 - 180 is -180.
		assertEquals(-180.0, AngleUtil.normalizedLongitude(540.0));
		// For -190, (-190 + 180) % 360 is -10 in Java, which is negative, so 360 is added: 350 -
		// 180 = 170.
		assertEquals(170.0, AngleUtil.normalizedLongitude(-190.0));
	}

	@Test
	void factoryRefusesUnknownIdsAndParameters() {
		assertEquals("Unsupported CRS-ID: WGS84-Foo",
				assertThrows(RuntimeException.class, () -> ProjectionJobsTest.create("WGS84-Foo", null)).getMessage());
		// A null CRS ID fails with NullPointerException rather than with the "Unsupported CRS-ID"
		// message.
		assertThrows(NullPointerException.class, () -> ProjectionJobsTest.create(null, null));
		assertEquals("Unsupported parameter: false_easting", assertThrows(IllegalArgumentException.class,
				() -> ProjectionJobsTest.create("WGS84-TransverseMercator", Map.of("false_easting", 1.0))).getMessage());
		// Integer 9 rather than Double 9.0, so the cast in getParameter throws ClassCastException.
		assertThrows(ClassCastException.class, () -> ProjectionJobsTest.create("WGS84-Mercator", Map.of("central_meridian", 9)));
	}

	@Test
	void latitudeOutsideTheBoundsFailsBothWays() {
		Projection mercator = ProjectionJobsTest.create("WGS84-Mercator", null);
		assertProjectionFailed(() -> mercator.toProjectedCoordinate(10.0, 89.95));
		// The inverse fails as well, for a y this far from the equator.
		assertProjectionFailed(() -> mercator.toGeoCoordinate(0.0, 6.0e7));
		assertProjectionFailed(() -> ProjectionJobsTest.create("WGS84-PseudoMercator", null).toProjectedCoordinate(10.0, 86.0));
		// A NaN latitude fails because validatedLatitude treats NaN as outside the bounds.
		assertProjectionFailed(() -> ProjectionJobsTest.create("WGS84-PseudoMercator", null).toProjectedCoordinate(10.0, Double.NaN));
	}

	private static void assertProjectionFailed(final Runnable call) {
		// Whatever the cause, failures in both directions reach the caller as a RuntimeException
		// whose message is "Projection failed".
		RuntimeException e = assertThrows(RuntimeException.class, call::run);
		assertEquals("Projection failed", e.getMessage());
	}

}
